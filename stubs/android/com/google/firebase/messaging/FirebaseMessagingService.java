// Stand-in for Firebase Cloud Messaging's service, which no registry here serves: the system
// service that receives push messages and hands each one to onMessageReceived. Only the members
// that the app calls are here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

  /** Called for each incoming message; does nothing unless overridden. */
  public void onMessageReceived(RemoteMessage message) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
