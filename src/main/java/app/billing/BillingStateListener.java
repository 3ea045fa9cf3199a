/*
 * Carries everything a billing connection callback needs: the BillingConfig, both executors, the
 * client being connected, a UtilsProvider and a wrapper around that same client.
 * BillingInitializer creates one per client and passes it to startConnection.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import io.appmetrica.analytics.billinginterface.internal.config.BillingConfig;
import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;

import java.util.concurrent.Executor;

class BillingStateListener implements BillingClientStateListener {

    @NonNull
    private final BillingConfig config;
    @NonNull
    private final Executor workerExecutor;
    @NonNull
    private final Executor uiExecutor;
    @NonNull
    private final BillingClient billingClient;
    @NonNull
    private final UtilsProvider purchaseInfo;
    /**
     * When built by BillingInitializer, wraps the same BillingClient instance passed as
     * billingClient.
     */
    @NonNull
    private final BillingClientWrapper clientWrapper;

    /**
     * Package-private and marked visible for testing; all six fields are final and assigned only
     * here.
     */
    @VisibleForTesting
    BillingStateListener(@NonNull BillingConfig config,
                         @NonNull Executor workerExecutor,
                         @NonNull Executor uiExecutor,
                         @NonNull BillingClient billingClient,
                         @NonNull UtilsProvider purchaseInfo,
                         @NonNull BillingClientWrapper clientWrapper) {
        this.config = config;
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.billingClient = billingClient;
        this.purchaseInfo = purchaseInfo;
        this.clientWrapper = clientWrapper;
    }
}
