package app.billing;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.p_2;
import com.yandex.metrica.impl.ob.q_2;
import com.yandex.metrica.impl.ob.r_2;
import com.yandex.metrica.impl.ob.s_2;
import com.yandex.metrica.impl.ob.t_2;
import com.yandex.metrica.impl.ob.v_2;

import java.util.concurrent.Executor;

import app.tasks.SafeRunnable;

/**
 * Passes itself as the q_2 argument to every BillingStateListener it creates.
 */
public class BillingInitializer implements r_2, q_2 {

    @NonNull
    private final Context context;
    @NonNull
    private final Executor workerExecutor;
    @NonNull
    private final Executor uiExecutor;
    @NonNull
    private final s_2 storage;
    @NonNull
    private final v_2 provider;
    @NonNull
    private final t_2 config;

    /**
     * Null until a(p_2) is called. While it is null, b() does nothing.
     */
    @Nullable
    private p_2 listener;

    public BillingInitializer(@NonNull Context context,
                              @NonNull Executor workerExecutor,
                              @NonNull Executor uiExecutor,
                              @NonNull s_2 storage,
                              @NonNull v_2 provider,
                              @NonNull t_2 config) {
        this.context = context;
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.storage = storage;
        this.provider = provider;
        this.config = config;
    }

    @NonNull
    @Override
    public Executor c() {
        // The same UI executor that b() uses to build the client.
        return uiExecutor;
    }

    @NonNull
    @Override
    public s_2 e() {
        return storage;
    }

    @NonNull
    @Override
    public v_2 f() {
        return provider;
    }

    @Override
    public synchronized void a(@Nullable p_2 listener) {
        this.listener = listener;
    }

    @WorkerThread
    @Override
    public void b() throws Throwable {
        // Read once into a local, so the posted task uses the listener seen at call time even if
        // a() replaces it afterwards.
        p_2 currentListener = listener;
        if (currentListener != null) {
            // Runs on a worker thread but builds and connects the client on the UI executor. Every
            // call creates a new BillingClient and a new wrapper.
            uiExecutor.execute(new SafeRunnable() {
                @Override
                public void runSafely() {
                    BillingClient billingClient = BillingClient
                            .newBuilder(context)
                            .setListener(new PurchaseUpdateListener())
                            .enablePendingPurchases()
                            .build();

                    // startConnection returns at once. The setup result arrives later at the
                    // BillingStateListener.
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
    public t_2 d() {
        return config;
    }

    @NonNull
    @Override
    public Executor a() {
        // The worker executor, which is also handed to each BillingStateListener.
        return workerExecutor;
    }
}
