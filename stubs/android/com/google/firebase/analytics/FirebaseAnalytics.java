// Stand-in for the Firebase Analytics SDK, which no registry here serves: it sends nothing and keeps
// nothing. Only the members that the app calls are here.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

  private static FirebaseAnalytics instance;

  private FirebaseAnalytics() {}

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {}

  public void setUserProperty(String name, String value) {}
}
