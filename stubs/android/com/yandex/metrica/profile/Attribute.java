// Stand-in for AppMetrica's profile attributes (see com.yandex.metrica.YandexMetrica): it keeps nothing.
package com.yandex.metrica.profile;

public final class Attribute {

  private Attribute() {}

  public static StringAttribute customString(String key) {
    return new StringAttribute();
  }

  public static final class StringAttribute {
    public UserProfileUpdate withValue(String value) {
      return new UserProfileUpdate();
    }
  }

  public static final class UserProfileUpdate {}
}
