// Stand-in for the Google Play store behind Play Billing (not served here): one store in the
// process. It answers unpaid: prices are "" and every purchase flow is cancelled, unless a
// test's own call set a price (setPrice) or marked a product paid (markPaid). Only products
// bought through it are owned. Nothing else marks anything paid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class LocalStore {

    private static final Map<String, String> prices = new HashMap<>();
    private static final Set<String> paidProducts = new HashSet<>();
    /** Owned purchases by purchase token, in the order they were bought. */
    private static final Map<String, OwnedPurchase> owned = new LinkedHashMap<>();

    private LocalStore() {
    }

    /** Test call: the price the product details of this product show. */
    public static synchronized void setPrice(String productId, String price) {
        prices.put(productId, price);
    }

    /** Test call: the next purchase flows for this product are paid instead of cancelled. */
    public static synchronized void markPaid(String productId) {
        paidProducts.add(productId);
    }

    /** Test call: forgets prices, paid marks and owned purchases. */
    public static synchronized void reset() {
        prices.clear();
        paidProducts.clear();
        owned.clear();
    }

    static synchronized String priceOf(String productId) {
        String price = prices.get(productId);
        return price == null ? "" : price;
    }

    static synchronized boolean owns(String productId) {
        for (OwnedPurchase ownedPurchase : owned.values()) {
            if (ownedPurchase.purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    static synchronized List<Purchase> ownedPurchases(String productType) {
        List<Purchase> purchases = new ArrayList<>();
        for (OwnedPurchase ownedPurchase : owned.values()) {
            if (ownedPurchase.productType.equals(productType)) {
                purchases.add(ownedPurchase.purchase);
            }
        }
        return purchases;
    }

    /**
     * Buys the product when it was marked paid: records and returns a new, unacknowledged
     * purchase with a fresh token. Returns null when the product was not marked paid.
     */
    static synchronized Purchase buy(String productId, String productType, String packageName) {
        if (!paidProducts.contains(productId)) {
            return null;
        }
        String token = "local-token-" + UUID.randomUUID();
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", "LOCAL." + UUID.randomUUID());
            json.put("packageName", packageName);
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
            json.put("purchaseToken", token);
            json.put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            owned.put(token, new OwnedPurchase(productType, purchase));
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Marks the owned purchase with this token acknowledged; false when there is none. */
    static synchronized boolean acknowledge(String purchaseToken) {
        OwnedPurchase ownedPurchase = owned.get(purchaseToken);
        if (ownedPurchase == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(ownedPurchase.purchase.getOriginalJson());
            json.put("acknowledged", true);
            Purchase acknowledged =
                    new Purchase(json.toString(), ownedPurchase.purchase.getSignature());
            owned.put(purchaseToken, new OwnedPurchase(ownedPurchase.productType, acknowledged));
            return true;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class OwnedPurchase {

        final String productType;
        final Purchase purchase;

        OwnedPurchase(String productType, Purchase purchase) {
            this.productType = productType;
            this.purchase = purchase;
        }
    }
}
