// Stand-in for the Unity Ads SDK's show listener (not served by any registry here).
package com.unity3d.ads;

public interface IUnityAdsShowListener {
  void onUnityAdsShowStart(String placementId);

  void onUnityAdsShowClick(String placementId);

  void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);

  void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);
}
