// Stand-in for a Firebase Authentication user (see FirebaseAuth, whose current user is the build's account).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {

  /** The user's id token; forceRefresh asks for a fresh one rather than a cached one. */
  public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
