// Stand-in for Play Billing's acknowledge callback (not served here); called on the main
// thread.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
