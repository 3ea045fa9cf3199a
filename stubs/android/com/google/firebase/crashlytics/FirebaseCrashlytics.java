// Stand-in for Firebase Crashlytics, which no registry here serves: there is no crash service
// here, so the keys that the app sets are kept in memory and sent nowhere. Only the members that
// the app calls are here.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseCrashlytics {

  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final Map<String, String> keys = new HashMap<>();

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setUserId(String identifier) {
    keys.put("userId", identifier);
  }

  public void setCustomKey(String key, String value) {
    keys.put(key, value);
  }
}
