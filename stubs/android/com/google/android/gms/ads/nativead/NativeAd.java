// Stand-in for the Google Mobile Ads SDK's native ad, which no registry here serves. No ad is ever
// loaded, so no instance is made by the app. Only the members that the app calls are here.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract Image getIcon();

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }
}
