// Stand-in for Firebase Cloud Messaging's client, which no registry here serves: there is no push
// service on this machine, so the device holds no token and deleting it finishes at once.
// Only the members that the app calls are here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FirebaseMessaging {

  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private FirebaseMessaging() {}

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /** Deletes the device's push token: a task already finished, as there is none. */
  public Task<Void> deleteToken() {
    return Task.forResult(null);
  }
}
