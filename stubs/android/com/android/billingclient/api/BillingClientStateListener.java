// Stand-in for Google Play Billing's connection listener, which no registry here serves. The app
// calls none of its members, so it declares none.
package com.android.billingclient.api;

public interface BillingClientStateListener {
}
