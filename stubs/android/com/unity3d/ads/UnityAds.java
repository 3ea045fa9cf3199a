// Stand-in for the Unity Ads SDK (not served by any registry here): it has no ad to serve, so every
// load fails with NO_FILL and every show fails as not ready.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {

  private UnityAds() {
  }

  public enum UnityAdsLoadError {
    INITIALIZE_FAILED,
    INVALID_ARGUMENT,
    NO_FILL,
    TIMEOUT
  }

  public enum UnityAdsShowCompletionState {
    COMPLETED
  }

  public enum UnityAdsShowError {
    NOT_READY,
    INTERNAL_ERROR,
    TIMEOUT
  }

  public static void load(String placementId, IUnityAdsLoadListener listener) {
    listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
  }

  public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "No ad loaded");
  }
}
