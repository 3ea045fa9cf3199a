package app.consent

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * GDPR consent form representation
 *
 */
interface ConsentForm {

    /**
     * Requests consent info update and loads the consent form if it is available
     * @param activity - required by UMP
     * @param shownCallback - called when consent form is loaded
     */
    fun showConsentForm(activity: WeakReference<Activity>, shownCallback: WeakReference<() -> Unit>)

}
