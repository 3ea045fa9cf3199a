// Stand-in for Google Play Billing's purchase listener, which no registry here serves. The app
// calls none of its members, so it declares none; the stand-in client never reports a purchase.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
}
