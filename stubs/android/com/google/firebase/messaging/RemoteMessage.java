// Stand-in for Firebase Cloud Messaging's incoming message, which no registry here serves: the
// message's data payload as key/value pairs. Only the members that the app calls are here.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

  private final Map<String, String> data;

  public RemoteMessage(Map<String, String> data) {
    this.data = new HashMap<>(data);
  }

  /** The data payload; empty when the message carried none. */
  public Map<String, String> getData() {
    return Collections.unmodifiableMap(data);
  }
}
