// Stand-in for Firebase Remote Config, which no registry here serves: it fetches nothing, and as the
// app sets no defaults, every key reads as the static default (empty text, 0, false).
// Only the members that the app calls are here.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.Map;

public final class FirebaseRemoteConfig {

  private static FirebaseRemoteConfig instance;

  private FirebaseRemoteConfig() {}

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public String getString(String key) {
    return "";
  }

  public long getLong(String key) {
    return 0L;
  }

  public boolean getBoolean(String key) {
    return false;
  }

  /** Every key with a value; none here, as nothing is fetched and no defaults are set. */
  public Map<String, FirebaseRemoteConfigValue> getAll() {
    return Collections.emptyMap();
  }

  /** Finishes at once: nothing fetched, nothing activated. */
  public Task<Boolean> fetchAndActivate() {
    return Task.forResult(false);
  }
}
