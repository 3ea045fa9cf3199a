// Stand-in for the Vungle SDK's play callback (not served by any registry here), under the short name
// that the adapters implement.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface b0_2 {
  void creativeId(String creativeId);

  void onAdStart(String placementId);

  void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

  void onAdEnd(String placementId);

  void onAdClick(String placementId);

  void onAdRewarded(String placementId);

  void onAdLeftApplication(String placementId);

  void onAdViewed(String placementId);

  void onError(String placementId, VungleException exception);
}
