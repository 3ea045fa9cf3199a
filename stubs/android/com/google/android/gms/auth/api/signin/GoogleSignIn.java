// Stand-in for Google Sign-In of Play services, which needs the Play services app and Google's
// servers: the device's signed-in Google account is the one account of this build (the backend
// stand-in's user whose accountToken this is), as after the user agreed. Only the members that the
// app calls are here.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {

  private GoogleSignIn() {}

  /** The account that last signed in on this device, or null. */
  public static GoogleSignInAccount getLastSignedInAccount(Context context) {
    return new GoogleSignInAccount("account-token");
  }
}
