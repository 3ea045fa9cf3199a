// Stand-in for a Google Sign-In account (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {

  private final String idToken;

  public GoogleSignInAccount(String idToken) {
    this.idToken = idToken;
  }

  /** The token that names the account to the app's backend. */
  public String getIdToken() {
    return idToken;
  }
}
