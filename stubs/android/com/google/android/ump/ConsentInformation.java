// Stand-in for the Google User Messaging Platform consent state, which no registry here serves:
// there is no consent service here, so an update always succeeds, consent is not required and no
// form is available. Only the members that the app calls are here.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {

  /** The consent states. */
  public static final class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private ConsentStatus() {}
  }

  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
  }

  ConsentInformation() {}

  public int getConsentStatus() {
    return ConsentStatus.NOT_REQUIRED;
  }

  public boolean isConsentFormAvailable() {
    return false;
  }

  /** Succeeds at once on the caller's thread. */
  public void requestConsentInfoUpdate(
      Activity activity,
      ConsentRequestParameters parameters,
      OnConsentInfoUpdateSuccessListener onSuccess,
      OnConsentInfoUpdateFailureListener onFailure) {
    onSuccess.onConsentInfoUpdateSuccess();
  }
}
