/*
 * Reads the game screen's settings from the parameters stored in LocalDB: the language, the ad
 * flag, and four exit-dialog strings. Each string is looked up in Constants by the current
 * language and a key. Every call reads the parameters again, so a changed language is picked up on
 * the next call.
 */
package com.mirinia.yonunca.ui.game;

import android.content.Context;

import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.utils.Constants;

public class GameModel implements GameMVP.Model {

    private Context context;
    private LocalDB localDB;

    public GameModel(Context context, LocalDB localDB) {
        this.context = context;
        this.localDB = localDB;
    }

    @Override
    public String getLanguage() {
        return localDB.getParameters().getLanguage();
    }

    @Override
    public boolean getAds() {
        // The presenter treats true as "no ads": it hides the banner and skips interstitials.
        return localDB.getParameters().getAds();
    }

    @Override
    public String getAlertMessage() {
        // The language is read again for each string rather than cached, so the title, message and
        // buttons of one dialog all use the language current when it is built.
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.ALERT_MESSAGE);
    }

    @Override
    public String getAlertTitle() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.ALERT_TITLE);
    }

    @Override
    public String getAlertYes() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.ALERT_YES);
    }

    @Override
    public String getAlertNo() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.ALERT_NO);
    }
}
