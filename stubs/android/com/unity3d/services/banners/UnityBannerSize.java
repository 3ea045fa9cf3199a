// Stand-in for the Unity Ads SDK's banner size (not served by any registry here): a width and a
// height in dp.
package com.unity3d.services.banners;

public final class UnityBannerSize {

  public static final UnityBannerSize standard = new UnityBannerSize(320, 50);

  public static final UnityBannerSize leaderboard = new UnityBannerSize(728, 90);

  private final int width;
  private final int height;

  public UnityBannerSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
