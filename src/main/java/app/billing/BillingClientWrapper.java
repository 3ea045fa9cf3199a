/*
 * Holds one BillingClient together with a Handler and an initially empty set of listener objects,
 * all fixed at construction.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;

import java.util.HashSet;
import java.util.Set;

class BillingClientWrapper {

    @NonNull
    private final BillingClient billingClient;
    private final Set<Object> listeners;
    @NonNull
    private final Handler handler;

    BillingClientWrapper(@NonNull BillingClient billingClient) {
        // Defaults the handler to one bound to the main looper, so anything posted through it runs
        // on the main thread.
        this(billingClient, new Handler(Looper.getMainLooper()));
    }

    BillingClientWrapper(@NonNull BillingClient billingClient,
                         @NonNull Handler handler) {
        this.billingClient = billingClient;
        listeners = new HashSet<>();
        this.handler = handler;
    }
}
