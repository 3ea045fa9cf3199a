// Stand-in for a Firebase Remote Config value (see FirebaseRemoteConfig): one text value.
// Only the members that the app calls are here.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {

  private final String value;

  public FirebaseRemoteConfigValue(String value) {
    this.value = value;
  }

  public String defaultValue() {
    return value;
  }
}
