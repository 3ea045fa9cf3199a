/*
 * Declares PurchasesUpdatedListener; BillingInitializer sets a new instance on every client.
 */
package app.billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

class PurchaseUpdateListener implements PurchasesUpdatedListener {

}
