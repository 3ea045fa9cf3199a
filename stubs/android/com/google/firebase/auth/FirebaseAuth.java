// Stand-in for Firebase Authentication, which no registry here serves and whose sign-in (email
// link, phone) runs on Firebase's servers: the current user is the one account of this build (the
// backend stand-in's user whose accountToken is its id token), as after the user agreed. Only the
// members that the app calls are here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public final class FirebaseAuth {

  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  private final FirebaseUser account = new FirebaseUser() {
    @Override
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
      return Task.forResult(new GetTokenResult("account-token"));
    }
  };

  private FirebaseAuth() {}

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  public FirebaseUser getCurrentUser() {
    return account;
  }
}
