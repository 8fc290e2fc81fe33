/*
 * Contracts for the splash screen. The presenter drives the view through three UI callbacks and
 * reads or writes stored parameters and purchase records through the model.
 */
package com.mirinia.yonunca.ui.splash;

import com.android.billingclient.api.Purchase;
import com.mirinia.yonunca.data.db.model.Parameters;

import java.util.List;

public interface SplashMVP {
    interface View {
        void loadSplashImage();
        void setSpeedAnimation(float speed);
        void startSplashAnimation();
    }

    interface Model {
        Parameters getParameters();
        void insertParameters(Parameters parameters);
        List<String> getPurchases();
        void updatePurchase(Purchase purchase);
        void updateAllPacks(boolean allPacks);
        void updateAds(boolean ads);
        /**
         * The presenter calls these in the order begin, setTransactionSuccessful, then
         * endTransaction, with endTransaction placed in a finally block.
         */
        void beginTransaction();
        void setTransactionSuccessful();
        void endTransaction();
        void deletePurchases();
    }

    interface Presenter {
        void setView(SplashMVP.View view);
        void loading();
    }
}
