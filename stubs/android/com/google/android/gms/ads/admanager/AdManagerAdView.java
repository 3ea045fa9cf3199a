// Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves: a plain
// view container, loading no ad. Only the members that the app calls are here.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class AdManagerAdView extends FrameLayout {

  private AdSize[] adSizes = new AdSize[0];
  private String adUnitId;

  public AdManagerAdView(Context context) {
    super(context);
  }

  public void setAdSizes(AdSize... adSizes) {
    this.adSizes = adSizes;
  }

  public AdSize[] getAdSizes() {
    return adSizes;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  /** Shows no ad: the request is dropped. */
  public void loadAd(AdManagerAdRequest request) {
  }

  public void resume() {
  }

  public void pause() {
  }

  public void destroy() {
  }
}
