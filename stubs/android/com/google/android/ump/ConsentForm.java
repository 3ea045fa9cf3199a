// Stand-in for a Google User Messaging Platform consent form (see UserMessagingPlatform, which
// never loads one).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }

  void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}
