// Stand-in for AppMetrica's user profile (see com.yandex.metrica.YandexMetrica): it keeps nothing.
package com.yandex.metrica.profile;

public final class UserProfile {

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder apply(Attribute.UserProfileUpdate update) {
      return this;
    }

    public UserProfile build() {
      return new UserProfile();
    }
  }
}
