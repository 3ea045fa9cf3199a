// Stand-in for the Google Mobile Ads SDK's banner size, which no registry here serves: a width and
// a height in dp. Only the members that the app calls are here.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

  public static final AdSize BANNER = new AdSize(320, 50);

  /** A banner twice as high as BANNER. */
  public static final AdSize LARGE_BANNER = new AdSize(320, 100);

  /** A banner that takes the width and height of its slot (-1: not fixed). */
  public static final AdSize FLUID = new AdSize(-1, -1);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /** An anchored banner as wide as asked, 50dp high. */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize(width, 50);
  }
}
