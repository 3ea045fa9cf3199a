// Stand-in for AppMetrica (Yandex's analytics SDK): the served library refuses every call until it is
// activated with the app's API key, which the tree does not hold, so this one sends nothing and keeps
// nothing. Only the members that the app calls are here.
package com.yandex.metrica;

import android.app.Application;
import com.yandex.metrica.profile.UserProfile;

public final class YandexMetrica {

  private YandexMetrica() {}

  public static void enableActivityAutoTracking(Application application) {}

  public static void reportEvent(String eventName, String jsonValue) {}

  public static void setUserProfileID(String profileId) {}

  public static void reportUserProfile(UserProfile profile) {}
}
