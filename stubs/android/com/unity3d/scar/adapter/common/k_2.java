// Stand-in for the main-thread helper of Unity's adapter for Google ads (the Unity Ads SDK is not
// served by any registry here), under the short name that ScarInterstitialAdapter calls.
package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

public final class k_2 {

  private k_2() {
  }

  /** Runs the action on the main thread. */
  public static void a(Runnable action) {
    new Handler(Looper.getMainLooper()).post(action);
  }
}
