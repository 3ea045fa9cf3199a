// Stand-in for Facebook Login's access token (see com.facebook.login.LoginManager): the token
// string that the app hands to its backend. Only the members that the app calls are here.
package com.facebook;

public final class AccessToken {

  private final String token;

  public AccessToken(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }
}
