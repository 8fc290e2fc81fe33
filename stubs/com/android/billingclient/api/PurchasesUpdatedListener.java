// Stand-in for Play Billing's purchase flow callback (not served here); called on the main
// thread.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
