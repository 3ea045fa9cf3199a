// Stand-in for the interstitial ad of Unity's adapter for Google ads (the Unity Ads SDK is not served by any
// registry here), under the name that ScarInterstitialAdapter uses. It has no ad to serve, so a load
// never reports loaded.
package scarads;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.l_2;

import ads.MatchInteractor;
import app.ads3.AdLoadListener;

public class InterstitialAd {

  public InterstitialAd(Context context, QueryInfo queryInfo, MatchInteractor matchInteractor, d_2<l_2> errorHandler, g_2 listener) {
  }

  public void load(AdLoadListener loadListener) {
  }
}
