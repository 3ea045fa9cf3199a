// Stand-in for Google Play Billing's client, which no registry here serves. It never connects to
// a store, so nothing is ever bought: every user stays unpaid. Only the members that the app calls
// are here.
package com.android.billingclient.api;

import android.content.Context;

public class BillingClient {

  private BillingClient() {
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  /** Does nothing: this stand-in has no store to connect to. */
  public void startConnection(BillingClientStateListener listener) {
  }

  public static final class Builder {

    private Builder() {
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      return this;
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    public BillingClient build() {
      return new BillingClient();
    }
  }
}
