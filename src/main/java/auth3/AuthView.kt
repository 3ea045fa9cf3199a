/*
 * Screen callbacks for the auth presenter. Every method is an empty default, so implementers
 * override only what they need.
 */
package auth3

import app.base.ScreenCallbacks

interface AuthView : ScreenCallbacks {

  fun showError(message: String?) {

  }

  fun showEmailLinkSent() {

  }

  fun showPhoneSignIn() {

  }

  fun showMainScreen() {

  }

  fun showRestored() {

  }

  fun showUnauthorized() {

  }

  fun showNetworkError() {

  }
}
