// Stand-in for the Google User Messaging Platform entry point, which no registry here serves:
// there is no consent service here, so no form ever loads. Only the members that the app calls
// are here.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {

  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
  }

  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError formError);
  }

  private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return CONSENT_INFORMATION;
  }

  /** Fails at once on the caller's thread: there is no form to load. */
  public static void loadConsentForm(
      Context context,
      OnConsentFormLoadSuccessListener onSuccess,
      OnConsentFormLoadFailureListener onFailure) {
    onFailure.onConsentFormLoadFailure(new FormError("No consent form is available"));
  }
}
