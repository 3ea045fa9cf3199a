// Stand-in for the result of a Firebase Authentication token request (see FirebaseAuth).
package com.google.firebase.auth;

public final class GetTokenResult {

  private final String token;

  public GetTokenResult(String token) {
    this.token = token;
  }

  /** The id token, or null. */
  public String getToken() {
    return token;
  }
}
