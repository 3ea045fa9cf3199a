// Stand-in for the Vungle SDK's entry point (not served by any registry here): it has no ad to serve,
// so no ad can play and every load or play fails with code 1 (no ad).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public final class Vungle {

  private Vungle() {
  }

  public static boolean canPlayAd(String placementId, String markup) {
    return false;
  }

  public static void loadAd(String placementId, String markup, AdConfig config, s_2 callback) {
    callback.onError(placementId, new VungleException(1));
  }

  public static void playAd(String placementId, String markup, AdConfig config, b0_2 callback) {
    callback.onError(placementId, new VungleException(1));
  }
}
