/*
 * Wraps a Context so that a Toast built on it adds its view through a WindowManager that logs and
 * drops BadTokenException from addView instead of throwing. getSystemService hands out that
 * wrapping WindowManager and a LayoutInflater cloned into this wrapper. Other services come from
 * the base context.
 */
package errorhandling

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Region
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

@SuppressLint("ShowToast")
internal class SafeToastContext(ctx: Context) : ContextWrapper(ctx) {

  /**
   * Created on first request and then reused; NONE means no synchronization, so access is assumed
   * to be single-threaded.
   */
  private val windowManager by lazy(LazyThreadSafetyMode.NONE) {
    SafeWindowManager(baseContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
  }

  /**
   * cloneInContext(this) makes inflated views carry this wrapper as their context, so service
   * lookups through them reach the overrides below.
   */
  private val layoutInflater by lazy(LazyThreadSafetyMode.NONE) {
    (baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .cloneInContext(this)
  }

  /**
   * Returns a new wrapper on each call, so code that switches to the application context still
   * gets the safe services.
   */
  override fun getApplicationContext() = SafeToastContext(baseContext.applicationContext)

  override fun getSystemService(name: String): Any = when (name) {
    Context.LAYOUT_INFLATER_SERVICE -> layoutInflater
    Context.WINDOW_SERVICE -> windowManager
    else -> super.getSystemService(name)
  }

  private class SafeWindowManager(private val base: WindowManager) : WindowManager {

    /**
     * Only addView is guarded; the failure is logged under the SafeToast tag and the view is
     * simply not shown.
     */
    override fun addView(view: View, params: ViewGroup.LayoutParams) {
      try {
        base.addView(view, params)
      } catch (e: WindowManager.BadTokenException) {
        Log.e("SafeToast", "Couldn't add Toast to WindowManager", e)
      }
    }

    /**
     * The remaining members delegate unchanged to the wrapped manager.
     */
    override fun getDefaultDisplay(): Display = base.defaultDisplay

    override fun removeView(view: View) = base.removeView(view)

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) =
        base.updateViewLayout(view, params)

    override fun removeViewImmediate(view: View) = base.removeViewImmediate(view)

    override fun requestAppKeyboardShortcuts(
        receiver: WindowManager.KeyboardShortcutsReceiver, deviceId: Int
    ) = base.requestAppKeyboardShortcuts(receiver, deviceId)

    override fun getCurrentImeTouchRegion(): Region = base.currentImeTouchRegion
  }
}
