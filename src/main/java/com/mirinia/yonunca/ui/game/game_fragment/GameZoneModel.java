/*
 * Reads the player's stored settings from LocalDB on each call, without caching, and builds the
 * position title. The title comes from the CURRENT_CARD text in the stored language, with the
 * CURRENT and TOTAL placeholders replaced by the two numbers given, e.g. 4 and 49.
 */
package com.mirinia.yonunca.ui.game.game_fragment;

import android.content.Context;

import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.utils.Constants;

public class GameZoneModel implements GameZoneMVP.Model {
    private Context context;
    private LocalDB localDB;

    public GameZoneModel(Context context, LocalDB localDB) {
        this.context = context;
        this.localDB = localDB;
    }

    @Override
    public String getTitle(int currentPosition, int deckSize) {
        // Each replace swaps every occurrence of its placeholder; text without a placeholder is
        // returned unchanged.
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.CURRENT_CARD)
                .replace(Constants.CURRENT, currentPosition + "").replace(Constants.TOTAL, deckSize + "");
    }

    @Override
    public String getLanguage() {
        return localDB.getParameters().getLanguage();
    }

    @Override
    public boolean getAudio() {
        return localDB.getParameters().getAudio();
    }

    @Override
    public boolean isVibrationActive() {
        return localDB.getParameters().getVibration();
    }
}
