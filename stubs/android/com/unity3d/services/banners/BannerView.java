// Stand-in for the Unity Ads SDK's banner view (not served by any registry here): an empty frame. It
// has no ad to serve, so every load fails with NO_FILL.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

  private final String placementId;
  private IListener listener;

  public BannerView(Activity activity, String placementId, UnityBannerSize size) {
    super(activity);
    this.placementId = placementId;
  }

  public IListener getListener() {
    return listener;
  }

  public void setListener(IListener listener) {
    this.listener = listener;
  }

  public void load() {
    if (listener != null) {
      listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for " + placementId, BannerErrorCode.NO_FILL));
    }
  }

  public void destroy() {
    listener = null;
  }

  public interface IListener {
    void onBannerLoaded(BannerView view);

    void onBannerShown(BannerView view);

    void onBannerClick(BannerView view);

    void onBannerFailedToLoad(BannerView view, BannerErrorInfo info);

    void onBannerLeftApplication(BannerView view);
  }
}
