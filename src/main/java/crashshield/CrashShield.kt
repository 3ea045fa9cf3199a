package crashshield

import android.util.Log
import java.util.Collections

/**
 * Keeps a crashing object from running again: once a throwable is handled for an object, it is
 * reported as crashing for the rest of the process.
 */
object CrashShield {
    private const val TAG = "CrashShield"

    private val crashingObjects: MutableSet<Any> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = crashingObjects.contains(o)

    @JvmStatic
    fun handleThrowable(t: Throwable, o: Any) {
        crashingObjects.add(o)
        Log.e(TAG, "disabled $o", t)
    }
}
