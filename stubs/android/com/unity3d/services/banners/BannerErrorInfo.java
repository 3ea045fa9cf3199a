// Stand-in for the Unity Ads SDK's banner error (not served by any registry here): a code and a
// message.
package com.unity3d.services.banners;

public final class BannerErrorInfo {
  public final String errorMessage;
  public final BannerErrorCode errorCode;

  public BannerErrorInfo(String errorMessage, BannerErrorCode errorCode) {
    this.errorMessage = errorMessage;
    this.errorCode = errorCode;
  }
}
