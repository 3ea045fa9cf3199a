// Stand-in for the Unity Ads SDK's banner error code (not served by any registry here).
package com.unity3d.services.banners;

public enum BannerErrorCode {
  NO_FILL
}
