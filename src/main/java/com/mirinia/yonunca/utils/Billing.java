/*
 * Wraps the Play Billing client for one BillingImp listener. The init methods connect first and,
 * only if setup returns OK, run a purchases query or a product-details query. Each query routes
 * its result to the listener's product or subscription callback by comparing the type string with
 * INAPP. launchBillingFlow starts a purchase, and the result comes back through
 * onPurchasesUpdated. Purchases that are PURCHASED but not yet acknowledged are acknowledged, then
 * reported through savePurchase followed by enablePurchase.
 */
package com.mirinia.yonunca.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.List;

public class Billing implements PurchasesUpdatedListener {

    private static final String TAG = "Billing";
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "CONSTRUCT_YOUR_KEY_AND_PLACE_IT_HERE";
    public static final int BILLING_MANAGER_NOT_INITIALIZED  = -1;

    private BillingClient billingClient;
    private Context context;

    private BillingImp billingImp;
    private int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;
    private final List<Purchase> mPurchases = new ArrayList<>();
    private boolean mIsServiceConnected;
    private PrivateKey privateKey;

    private String product_id = "";

    public Billing(Context context, BillingImp billingImp) {
        this.context = context;
        this.billingImp = billingImp;

        // setListener(this) sends the outcome of each purchase flow to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
    }

    public boolean isReady() {
        return billingClient.isReady();
    }

    public void initWithQueryPurchases(String billingType) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // When setup is not OK, no query runs and the listener hears nothing.
                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    queryPurchases(billingType);
            }

            @Override
            public void onBillingServiceDisconnected() {}
        });
    }

    public void initWithQuerySkuDetails(List<String> skuList, String billingType) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if(billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK)
                    querySkuDetailsAsync(skuList, billingType);
            }
            @Override
            public void onBillingServiceDisconnected() {}
        });
    }

    /**
     * Called directly, this requires a client already connected through one of the init methods.
     */
    public void querySkuDetailsAsync(List<String> subscriptionSkuIds, String billingType) {
        SkuDetailsParams.Builder subscriptionParams = SkuDetailsParams.newBuilder();
        subscriptionParams.setSkusList(subscriptionSkuIds).setType(billingType);
        billingClient.querySkuDetailsAsync(subscriptionParams.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // A non-OK code or a null list drops the response, and the listener is not called.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    // Any type other than INAPP is routed to the subscription callback.
                    if(BillingClient.SkuType.INAPP.equals(billingType)) {
                        billingImp.onQueryProductsResponse(skuDetailsList);
                    } else {
                        billingImp.onQuerySubscriptionResponse(skuDetailsList);
                    }
                }
            }
        });
    }

    public void queryPurchases(String billingType) {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(billingType).build();
        // The purchases list is forwarded without checking billingResult; the presenter treats
        // null or empty as "none owned".
        billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, purchasesList) -> {
            if(billingType.equals(BillingClient.SkuType.INAPP ))
                billingImp.onQueryProductsPurchase(purchasesList);
            else
                billingImp.onQuerySubscriptionPurchase(purchasesList);
        });
    }

    /**
     * skuDetails comes from a querySkuDetailsAsync result; the outcome arrives in
     * onPurchasesUpdated, not as a return value.
     */
    public void launchBillingFlow(AppCompatActivity mActivity, SkuDetails skuDetails) {
        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        billingClient.launchBillingFlow(mActivity, purchaseParams);
    }

    @Override
    public void onPurchasesUpdated(BillingResult responseCode, List<Purchase> purchases) {
        // Only an OK code with a non-null list is processed; cancellation and other codes have
        // empty branches.
        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else {

        }
    }

    private void handlePurchase(Purchase purchase) {
        // Pending and already-acknowledged purchases are skipped. After acknowledgement,
        // savePurchase then enablePurchase run whatever code billingResult carries.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        billingResult -> {
                            billingImp.savePurchase(purchase);
                            billingImp.enablePurchase(purchase);
                        });
            }
        }
    }
}
