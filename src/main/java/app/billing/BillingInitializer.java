/*
 * Builds a Play Billing client on demand, connects it, and serves back the executors and storage
 * helpers that billing listeners read. A BillingConfig must first arrive through
 * onBillingConfigChanged. Each later onSessionResumed call then posts a task to the UI executor
 * that builds a new BillingClient, wraps it, and starts its connection with a
 * BillingStateListener. The config field is the only mutable state; it is written under this
 * object's lock and read once per resume.
 */
package app.billing;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.android.billingclient.api.BillingClient;
import io.appmetrica.analytics.billinginterface.internal.config.BillingConfig;
import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;
import io.appmetrica.analytics.billinginterface.internal.monitor.BillingMonitor;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoSender;
import io.appmetrica.analytics.billinginterface.internal.update.UpdatePolicy;

import java.util.concurrent.Executor;

import app.tasks.SafeRunnable;

/**
 * Passes itself as the UtilsProvider argument to every BillingStateListener it creates.
 */
public class BillingInitializer implements BillingMonitor, UtilsProvider {

    /**
     * Used only as the builder argument when each BillingClient is created.
     */
    @NonNull
    private final Context context;
    /**
     * Passed to every BillingStateListener and returned by getWorkerExecutor, so both see the same
     * executor.
     */
    @NonNull
    private final Executor workerExecutor;
    @NonNull
    private final Executor uiExecutor;
    @NonNull
    private final BillingInfoManager storage;
    @NonNull
    private final BillingInfoSender provider;
    @NonNull
    private final UpdatePolicy config;

    /**
     * Null until onBillingConfigChanged(BillingConfig) is called. While it is null, onSessionResumed()
     * does nothing.
     */
    @Nullable
    private BillingConfig listener;

    public BillingInitializer(@NonNull Context context,
                              @NonNull Executor workerExecutor,
                              @NonNull Executor uiExecutor,
                              @NonNull BillingInfoManager storage,
                              @NonNull BillingInfoSender provider,
                              @NonNull UpdatePolicy config) {
        this.context = context;
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.storage = storage;
        this.provider = provider;
        this.config = config;
    }

    @NonNull
    @Override
    public Executor getUiExecutor() {
        // The same UI executor that onSessionResumed() uses to build the client.
        return uiExecutor;
    }

    @NonNull
    @Override
    public BillingInfoManager getBillingInfoManager() {
        return storage;
    }

    @NonNull
    @Override
    public BillingInfoSender getBillingInfoSender() {
        return provider;
    }

    @Override
    public synchronized void onBillingConfigChanged(@Nullable BillingConfig listener) {
        // Passing null after a non-null config turns later resumes back into no-ops; a task
        // already posted keeps the config it captured.
        this.listener = listener;
    }

    @WorkerThread
    @Override
    public void onSessionResumed() throws Throwable {
        // Read once into a local, so the posted task uses the listener seen at call time even if
        // onBillingConfigChanged() replaces it afterwards.
        BillingConfig currentListener = listener;
        if (currentListener != null) {
            // Nothing is built on the calling worker thread; client creation and connection happen
            // on the UI executor.
            uiExecutor.execute(new SafeRunnable() {
                @Override
                public void runSafely() {
                    // Each resume with a config yields a new client and wrapper, and none is
                    // stored in this class, so earlier clients are not reused here.
                    BillingClient billingClient = BillingClient
                            .newBuilder(context)
                            .setListener(new PurchaseUpdateListener())
                            .enablePendingPurchases()
                            .build();

                    // Starting the connection is asynchronous, and its outcome is reported to the
                    // BillingStateListener, which receives both executors and the same client
                    // instance the wrapper holds.
                    billingClient.startConnection(
                            new BillingStateListener(
                                    currentListener,
                                    workerExecutor,
                                    uiExecutor,
                                    billingClient,
                                    BillingInitializer.this,
                                    new BillingClientWrapper(billingClient)
                            )
                    );
                }
            });
        }
    }

    @NonNull
    @Override
    public UpdatePolicy getUpdatePolicy() {
        return config;
    }

    @NonNull
    @Override
    public Executor getWorkerExecutor() {
        return workerExecutor;
    }
}
