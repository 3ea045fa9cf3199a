package app.tasks;

import android.util.Log;

/**
 * A Runnable whose work, in runSafely(), may throw: whatever it throws is logged and goes no
 * further, so it never takes down the thread or executor that runs it.
 */
public abstract class SafeRunnable implements Runnable {

    private static final String TAG = "SafeRunnable";

    @Override
    public final void run() {
        try {
            runSafely();
        } catch (Throwable throwable) {
            Log.e(TAG, "Task failed", throwable);
        }
    }

    public abstract void runSafely() throws Throwable;
}
