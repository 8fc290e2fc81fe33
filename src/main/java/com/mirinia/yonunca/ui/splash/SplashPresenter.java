/*
 * Runs splash startup on a background thread. It posts the image and animation calls to the
 * handler's thread and makes sure a parameters row exists. When online, it starts an asynchronous
 * billing chain: product details fill the prices map, then owned purchases are written to the
 * database, then the verified flag is set. A polling loop waits for that flag and for at least
 * SPLASH_COUNTDOWN counted milliseconds. It then posts a runnable that opens MainActivity with the
 * prices as extras and finishes the splash activity.
 */
package com.mirinia.yonunca.ui.splash;

import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.mirinia.yonunca.data.db.model.Parameters;
import com.mirinia.yonunca.ui.main.MainActivity;
import com.mirinia.yonunca.utils.Billing;
import com.mirinia.yonunca.utils.BillingImp;
import com.mirinia.yonunca.utils.Constants;
import com.mirinia.yonunca.utils.Language;
import com.mirinia.yonunca.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashPresenter implements SplashMVP.Presenter, BillingImp {

    private static final int NUMBER_OF_ICONS = 40;

    /**
     * Minimum splash duration in milliseconds, counted in SLEEP_TIME steps.
     */
    private static final int SPLASH_COUNTDOWN = 3000;

    private static final String PNG = ".png";

    /**
     * Poll interval in milliseconds; 3000 / 50 means at least 60 loop passes.
     */
    private static final int SLEEP_TIME = 50;

    private SplashMVP.View view;
    private SplashMVP.Model model;
    private Billing billing;

    /**
     * Set from a billing callback thread and read by the loading thread, so it is volatile.
     */
    private volatile boolean isGooglePlayPurchasesVerified = false;
    /**
     * Holds the total of completed sleeps, not wall-clock time; an interrupted sleep adds nothing.
     */
    private int animationCountdown = 0;
    /**
     * Maps SKU id to its formatted price. It is filled by the billing callback and read when the
     * MainActivity intent is built.
     */
    private HashMap<String, String> prices = new HashMap<>();

    private AppCompatActivity appCompatActivity;

    Parameters parameters = null;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter.
     * Construction must happen on the main thread so the posted view calls and the activity start
     * run there.
     */
    private Handler handler = new Handler();

    public SplashPresenter(AppCompatActivity appCompatActivity, SplashMVP.Model model) {
        this.appCompatActivity = appCompatActivity;
        this.model = model;
    }

    @Override
    public void setView(SplashMVP.View view) {
        this.view = view;
    }

    @Override
    public void loading() {
        // Database access and polling run off the main thread so the UI stays responsive.
        new Thread(new Runnable() {
            @Override
            public void run() {

                handler.post(() -> {
                    view.loadSplashImage();
                    view.startSplashAnimation();
                });

                // Order matters: checkPurchases reads the language from the parameters row that
                // checkParameters guarantees.
                checkParameters();
                checkPurchases();

                // Wait until purchases are verified and the splash has been shown long enough
                while (!isGooglePlayPurchasesVerified || animationCountdown < SPLASH_COUNTDOWN) {
                    try {
                        Thread.sleep(SLEEP_TIME);
                        animationCountdown += SLEEP_TIME;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                handler.post(startMainActivity());
            }
        }).start();
    }

    private void checkParameters() {
        parameters = model.getParameters();
        // Defaults are written only when no row is stored: audio on, vibration off, ads false, and
        // language from Language.getLanguage().
        if(parameters == null) {

            parameters = new Parameters();
            parameters.setAudio(true);
            parameters.setVibration(false);
            parameters.setLanguage(Language.getLanguage());
            parameters.setAds(false);

            model.insertParameters(parameters);
        }
    }

    private void manageLottieAnimation() {
        view.setSpeedAnimation(Constants.SPEED_LOTTIE_ANIMATION);
    }

    private void checkPurchases() {
        // When offline, the flag is set at once, so the loop waits only for the countdown.
        if(NetworkUtils.isOnline(appCompatActivity.getApplicationContext())) {
            billing = new Billing(appCompatActivity.getApplicationContext(), this);
            List<String> subscriptionSkuIds = new ArrayList<>();
            // The ids from the local JSON plus "all_packs" and "ads" are queried as INAPP
            // products. The answer arrives later in onQueryProductsResponse.
            subscriptionSkuIds.addAll(model.getPurchases());
            subscriptionSkuIds.add("all_packs");
            subscriptionSkuIds.add("ads");
            billing.initWithQuerySkuDetails(subscriptionSkuIds, BillingClient.SkuType.INAPP);
        } else {
            isGooglePlayPurchasesVerified = true;
        }
    }

    private Runnable startMainActivity() {
        return new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(appCompatActivity, MainActivity.class);
                // Each price becomes an extra keyed by its SKU id; the map is empty if billing was
                // skipped.
                for (Map.Entry<String, String> entry : prices.entrySet()) {
                    i.putExtra(entry.getKey(), entry.getValue());
                }
                appCompatActivity.startActivity(i);
                // Finishing removes the splash from the back stack, so Back does not return to it.
                appCompatActivity.finish();
            }
        };
    }

    @Override
    public void onQueryProductsResponse(List<SkuDetails> skuDetailsList) {

        List<String> purchases = new ArrayList<>();

        for (SkuDetails details : skuDetailsList) {
            // The "ads" SKU is left out of prices, so it never becomes an intent extra.
            if(!details.getSku().equals("ads")) {
                prices.put(details.getSku(), details.getPrice());
            }
        }

        //Query inap purchases
        billing.queryPurchases(BillingClient.SkuType.INAPP);
    }

    @Override
    public void onQueryProductsPurchase(List<Purchase> purchases) {

        // For a non-empty list, stored purchases are replaced inside one transaction, and only
        // PURCHASED entries are reinserted. For example, [ads PURCHASED, pack PENDING] stores only
        // the ads purchase and calls updateAds(true). An exception skips setTransactionSuccessful,
        // while endTransaction still runs in finally.
        if (purchases != null && purchases.size() > 0) {

            try {
                model.beginTransaction();

                model.deletePurchases();

                for (Purchase purchase : purchases) {

                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
                        continue;

                    model.updatePurchase(purchase);

                    if (purchase.getSkus().contains("ads"))
                        model.updateAds(true);

                    if (purchase.getSkus().contains("all_packs"))
                        model.updateAllPacks(true);
                }
                model.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                model.endTransaction();
            }
        } else {
            // A null or empty list clears the stored purchases without a transaction.
            model.deletePurchases();
        }
        // The flag is set on every path through this method, including after a caught exception,
        // which lets the loading loop finish.
        isGooglePlayPurchasesVerified = true;
    }


    /**
     * Only INAPP types are queried and no purchase flow is started here, so these callbacks do
     * nothing.
     */
    @Override
    public void onQuerySubscriptionResponse(List<SkuDetails> skuDetailsList) {}

    @Override
    public void onQuerySubscriptionPurchase(List<Purchase> purchases) {}

    @Override
    public void savePurchase(Purchase purchase) {}

    @Override
    public void enablePurchase(Purchase purchase) {}
}
