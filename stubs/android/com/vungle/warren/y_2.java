// Stand-in for the Vungle SDK's native ad listener (not served by any registry here), under the short
// name that the native adapter implements.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface y_2 {
  void onNativeAdLoaded(w_2 nativeAd);

  void onAdLoadError(String placementId, VungleException exception);

  void onAdPlayError(String placementId, VungleException exception);

  void onAdClick(String placementId);

  void onAdLeftApplication(String placementId);

  void onAdImpression(String placementId);

  void creativeId(String creativeId);
}
