/*
 * Supplies the loader's data in the language stored in LocalDB's parameters. Card lists and pack
 * names come from per-pack JSON files read through JSONSerializer, and the texts come from
 * Constants lookups. The language is read again on every call, so a change takes effect on the
 * next call.
 */
package com.mirinia.yonunca.ui.game.data_loader_fragment;

import android.content.Context;

import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.data.model.Card;
import com.mirinia.yonunca.utils.Constants;
import com.mirinia.yonunca.utils.JSONSerializer;

import java.util.List;

public class DataLoaderModel implements DataLoaderMVP.Model {

    private Context context;
    private LocalDB localDB;

    public DataLoaderModel(Context context, LocalDB localDB) {
        this.context = context;
        this.localDB = localDB;
    }

    @Override
    public List<Card> getJSONCards(String fileName, String packName) {
        // Reads the file at PACKS_DIRECTORY + fileName + "/" + SENTENCES with a new serializer on
        // each call, and passes the pack name to getCards.
        return new JSONSerializer(context, localDB.getParameters().getLanguage(), JSONSerializer.PACKS_DIRECTORY + fileName + "/" + JSONSerializer.SENTENCES).getCards(packName);
    }

    @Override
    public String getJSONPackName(String fileName) {
        // Reads the pack's separate DATA file, so loading one pack builds two serializers: one
        // here and one in getJSONCards.
        return new JSONSerializer(context, localDB.getParameters().getLanguage(), JSONSerializer.PACKS_DIRECTORY + fileName + "/" + JSONSerializer.DATA).getPack().getName(localDB.getParameters().getLanguage());
    }

    @Override
    public String getTitle() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.DATA_LOADER_TITLE);
    }

    @Override
    public String getSpecialCardStartTitle() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.SPECIAL_CARD_START);
    }

    @Override
    public String getSpecialCardStartDescription() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.SPECIAL_CARD_START_DESCRIPTION);
    }
}
