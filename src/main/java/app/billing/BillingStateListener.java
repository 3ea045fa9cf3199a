package app.billing;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.p_2;
import com.yandex.metrica.impl.ob.q_2;

import java.util.concurrent.Executor;

/**
 * BillingInitializer creates a new instance for each BillingClient connection attempt.
 */
class BillingStateListener implements BillingClientStateListener {

    @NonNull
    private final p_2 config;
    @NonNull
    private final Executor workerExecutor;
    @NonNull
    private final Executor uiExecutor;
    @NonNull
    private final BillingClient billingClient;
    @NonNull
    private final q_2 purchaseInfo;
    @NonNull
    private final BillingClientWrapper clientWrapper;

    /**
     * Package-private so tests can build one. Arguments are stored as given, with no null checks
     * beyond the annotations.
     */
    @VisibleForTesting
    BillingStateListener(@NonNull p_2 config,
                         @NonNull Executor workerExecutor,
                         @NonNull Executor uiExecutor,
                         @NonNull BillingClient billingClient,
                         @NonNull q_2 purchaseInfo,
                         @NonNull BillingClientWrapper clientWrapper) {
        // The worker and UI executors are kept separate so the listener can dispatch work to
        // either thread.
        this.config = config;
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.billingClient = billingClient;
        this.purchaseInfo = purchaseInfo;
        this.clientWrapper = clientWrapper;
    }
}
