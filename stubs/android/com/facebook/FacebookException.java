// Stand-in for Facebook Login's failure (see com.facebook.login.LoginManager, which never fails).
package com.facebook;

public class FacebookException extends RuntimeException {

  public FacebookException(String message) {
    super(message);
  }
}
