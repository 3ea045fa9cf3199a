// Stand-in for Firebase Authentication, which no registry here serves: nobody is ever signed in
// here, so there is no current user and no token to hand to the backend. Only the members that
// the app calls are here.
package com.google.firebase.auth;

public final class FirebaseAuth {

  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  private FirebaseAuth() {}

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  /** Nobody signs in through this stand-in: always null. */
  public FirebaseUser getCurrentUser() {
    return null;
  }
}
