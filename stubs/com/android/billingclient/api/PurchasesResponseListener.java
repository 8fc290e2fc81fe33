// Stand-in for Play Billing's owned purchases query callback (not served here); called on the main
// thread.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
