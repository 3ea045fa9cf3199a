// Stand-in for the base of Unity's adapter for Google ads (the Unity Ads SDK is not served by any
// registry here), under the short name that ScarInterstitialAdapter extends: its query info generator
// (a), its error handler (d), the loaded ads by placement id (b_4), and the two loads it implements.
package com.unity3d.scar.adapter.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ads.MatchInteractor;
import signals.QueryInfoGenerator;

public abstract class j_2 {

  protected QueryInfoGenerator a;

  protected final d_2<l_2> d;

  protected final Map<String, Object> b_4 = new HashMap<>();

  public j_2(d_2<l_2> d) {
    this.d = d;
  }

  /** Loads an interstitial ad. */
  public abstract void d(Context context, MatchInteractor matchInteractor, g_2 loadListener);

  /** Loads a rewarded ad. */
  public abstract void e(Context context, MatchInteractor matchInteractor, h_2 rewardedListener);
}
