/*
 * Handles ad display for an activity. The AdView constructor reads the ads flag from the stored
 * parameters through the App's LocalDB. It loads a banner request only when that flag is false;
 * the splash presenter sets it true when an "ads" purchase is owned. The presenter constructor
 * only stores its arguments, and the interstitial and video methods have empty bodies.
 */
package com.mirinia.yonunca.utils;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mirinia.yonunca.App;
import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.data.model.Pack;
import com.mirinia.yonunca.ui.main.MainMVP;

public class Banner {

    private AppCompatActivity appCompatActivity;
    private Context context;

    private MainMVP.Presenter mainPresenter;

    private LinearLayout container;
    private Pack pack;

    final private String BANNER_ID = "YOUR_BANNER_PLACEMENT_ID";
    final private String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_PLACEMENT_ID";

    public Banner(AppCompatActivity appCompatActivity, AdView adView) {
        this.appCompatActivity = appCompatActivity;

        App app = (App) appCompatActivity.getApplicationContext();
        LocalDB localDB = app.getLocalDB();
        // A parameters row must exist, or getAds is called on null. The splash presenter creates
        // one on first launch.
        boolean ads = localDB.getParameters().getAds();

        // When ads is true, the AdView gets no request, so no banner loads.
        if(!ads)
            adView.loadAd(new AdRequest.Builder().build());
    }

    public Banner(AppCompatActivity appCompatActivity, MainMVP.Presenter mainPresenter) {
        this.mainPresenter = mainPresenter;
        this.appCompatActivity = appCompatActivity;
    }

    public void loadInterstitial() {}

    public void showInterstitial() {}

    public void loadVideoReward() {}

    public void showVideoReward(Pack pack) {}

    public void release() {}
}
