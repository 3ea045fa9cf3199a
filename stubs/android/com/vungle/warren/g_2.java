// Stand-in for the Vungle SDK's banners (not served by any registry here), under the short name that
// the banner adapter calls: h() loads, f() makes the banner view. It has no ad to serve, so every load
// fails with code 1 (no ad) and no banner is made.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public final class g_2 {

  private g_2() {
  }

  public static void h(String placementId, String markup, f_2 config, s_2 callback) {
    callback.onError(placementId, new VungleException(1));
  }

  public static n0_2 f(String placementId, String markup, f_2 config, b0_2 callback) {
    return null;
  }
}
