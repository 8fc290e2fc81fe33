/*
 * Callbacks from Billing: product and subscription details and owned purchases, split by type,
 * plus savePurchase followed by enablePurchase after a new purchase is acknowledged.
 */
package com.mirinia.yonunca.utils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface BillingImp {
    void onQueryProductsResponse(List<SkuDetails> skuDetailsList);
    void onQueryProductsPurchase(List<Purchase> purchases);
    void onQuerySubscriptionResponse(List<SkuDetails> skuDetailsList);
    void onQuerySubscriptionPurchase(List<Purchase> purchases);
    void savePurchase(Purchase purchase);
    void enablePurchase(Purchase purchase);
}
