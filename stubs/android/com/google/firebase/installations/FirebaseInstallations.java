// Stand-in for Firebase Installations, which no registry here serves: the installation id is a
// random id made once for the process, handed out in an already finished task.
// Only the members that the app calls are here.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import java.util.UUID;

public final class FirebaseInstallations {

  private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

  private final String id = UUID.randomUUID().toString();

  private FirebaseInstallations() {}

  public static FirebaseInstallations getInstance() {
    return INSTANCE;
  }

  public Task<String> getId() {
    return Task.forResult(id);
  }
}
