// Stand-in for Play Billing's client (not served here): answers from the in-process store
// LocalStore (unpaid unless a test marked a product paid); every callback is posted to the main
// thread, as the real client's are.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class SkuType {

        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {

        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private final String packageName;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.packageName = context.getPackageName();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Connects at once: setup finishes OK on the main thread and the client is then ready. */
    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers with details for every product id asked, priced as LocalStore says. */
    public void querySkuDetailsAsync(SkuDetailsParams params,
            final SkuDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(notConnected(), null));
            return;
        }
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, params.getType(), LocalStore.priceOf(sku)));
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(
                result(BillingResponseCode.OK, ""), details));
    }

    /** Answers with the purchases of the asked type bought through LocalStore. */
    public void queryPurchasesAsync(QueryPurchasesParams params,
            final PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(notConnected(),
                    Collections.<Purchase>emptyList()));
            return;
        }
        final List<Purchase> purchases = LocalStore.ownedPurchases(params.getProductType());
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""),
                purchases));
    }

    /**
     * Starts the purchase; the outcome reaches the client's PurchasesUpdatedListener: OK with
     * one unacknowledged purchase when a test marked the product paid, ITEM_ALREADY_OWNED when it
     * is owned already, USER_CANCELED otherwise.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return notConnected();
        }
        SkuDetails details = params.getSkuDetails();
        final BillingResult outcome;
        final List<Purchase> purchases;
        if (LocalStore.owns(details.getSku())) {
            outcome = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned");
            purchases = null;
        } else {
            Purchase purchase = LocalStore.buy(details.getSku(), details.getType(), packageName);
            if (purchase == null) {
                outcome = result(BillingResponseCode.USER_CANCELED, "Purchase was not paid");
                purchases = null;
            } else {
                outcome = result(BillingResponseCode.OK, "");
                purchases = Collections.singletonList(purchase);
            }
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, purchases));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            final AcknowledgePurchaseResponseListener listener) {
        final BillingResult outcome;
        if (!ready) {
            outcome = notConnected();
        } else if (LocalStore.acknowledge(params.getPurchaseToken())) {
            outcome = result(BillingResponseCode.OK, "");
        } else {
            outcome = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token");
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    private static BillingResult notConnected() {
        return result(BillingResponseCode.SERVICE_UNAVAILABLE, "The client is not connected");
    }

    public static class Builder {

        private final Context context;
        private boolean pendingPurchasesEnabled;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("A Context is required");
            }
            if (listener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener is required");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Pending purchases must be enabled");
            }
            return new BillingClient(context, listener);
        }
    }
}
