// Stand-in for Facebook Login's result (see LoginManager).
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {

  private final AccessToken accessToken;

  public LoginResult(AccessToken accessToken) {
    this.accessToken = accessToken;
  }

  public AccessToken getAccessToken() {
    return accessToken;
  }
}
