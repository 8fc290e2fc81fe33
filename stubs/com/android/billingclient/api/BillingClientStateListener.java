// Stand-in for Play Billing's client connection callback (not served here); called on the main
// thread.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
