/*
 * Screen callbacks that report whether the user declined or accepted privacy.
 */
package app.consent

import app.base.ScreenCallbacks

interface PrivacyView : ScreenCallbacks {
  fun onPrivacyDeclined()

  fun onPrivacyAccepted()
}
