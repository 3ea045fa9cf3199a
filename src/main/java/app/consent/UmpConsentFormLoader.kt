/*
 * Shows the UMP GDPR consent form in three asynchronous steps. First showConsentForm requests a
 * consent info update. Then onConsentInfoUpdated loads the form only if UMP reports one as
 * available. Finally onConsentFormLoaded invokes the caller's callback and shows the form when the
 * consent status is REQUIRED or UNKNOWN. Every error is only logged. The activity and the callback
 * are both held weakly.
 */
package app.consent

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.android.ump.ConsentForm as UmpConsentForm
import java.lang.ref.WeakReference

private const val LogTag = "ads consent gdrp"

/**
 * GDPR consent form loader.
 *
 */
class UmpConsentFormLoader : ConsentForm {

  private fun loadConsentForm(
    consentInformation: ConsentInformation,
    activity: WeakReference<Activity>,
    shownCallback: WeakReference<() -> Unit>,
  ) {
    // If the activity was collected before the info update returned, loading is skipped silently
    // and the shown callback never fires.
    val context = activity.get() ?: return
    UserMessagingPlatform.loadConsentForm(context, onConsentFormLoaded(shownCallback, consentInformation, context), ::onConsentFormLoadError)
  }

  /**
   * The shown callback runs on every successful load, even when the status is OBTAINED or
   * NOT_REQUIRED and no form is then shown.
   */
  private fun onConsentFormLoaded(shownCallback: WeakReference<() -> Unit>, consentInformation: ConsentInformation, context: Activity) = { consentForm: UmpConsentForm ->
    Log.d(LogTag, "onConsentFormLoad success $consentForm")
    shownCallback.get()?.invoke()
    if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED || consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
      consentForm.show(context, ::onConsentFormDismissed)
    }
  }

  private fun onConsentFormDismissed(formError: FormError?) {
    Log.d(LogTag, "form dismissed ${formError?.message}")
  }

  private fun onConsentFormLoadError(formError: FormError) {
    Log.e(LogTag, " onConsentFormLoad error ${formError.message}")
  }

  private fun onConsentInfoUpdated(consentInformation: ConsentInformation, activity: WeakReference<Activity>, shownCallback: WeakReference<() -> Unit>) {
    if (consentInformation.isConsentFormAvailable) {
      loadConsentForm(consentInformation, activity, shownCallback)
    }
  }

  private fun onConsentInfoError(formError: FormError) {
    Log.e(LogTag, "requestConsentInfo error ${formError.message}")
  }

  override fun showConsentForm(activity: WeakReference<Activity>, shownCallback: WeakReference<() -> Unit>) {
    // The activity must still be referenced when this method is called, because both get() calls
    // use !! and a collected activity throws here.
    val consentInformation = UserMessagingPlatform.getConsentInformation(activity.get()!!)

    consentInformation.requestConsentInfoUpdate(
      activity.get()!!,
      ConsentRequestParameters.Builder().build(),
      { onConsentInfoUpdated(consentInformation, activity, shownCallback) },
      ::onConsentInfoError
    )
  }
}
