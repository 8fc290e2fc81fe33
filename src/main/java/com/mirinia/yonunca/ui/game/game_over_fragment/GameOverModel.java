/*
 * Supplies the game-over texts in the stored language and reports whether audio is on. Each getter
 * reads the parameters from localDB again on every call, so a changed language or audio setting
 * shows up without rebuilding the model.
 */
package com.mirinia.yonunca.ui.game.game_over_fragment;

import android.content.Context;

import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.utils.Constants;

public class GameOverModel implements GameOverMVP.Model {

    private Context context;
    private LocalDB localDB;

    public GameOverModel(Context context, LocalDB localDB) {
        this.context = context;
        this.localDB = localDB;
    }

    @Override
    public String getTitle() {
        // The language read from the parameters picks which translation of the GAME_OVER key
        // Constants returns.
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.GAME_OVER);
    }

    @Override
    public String getRateDrinktonicText() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.RATE_WITH_FIVE_STARS_SHORT);
    }

    @Override
    public String getBackToMenuText() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.BACK_TO_MAIN_MENU);
    }

    @Override
    public boolean getAudio() {
        return localDB.getParameters().getAudio();
    }

}
