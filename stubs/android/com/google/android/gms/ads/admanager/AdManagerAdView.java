// Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves: a plain
// view container, loading no ad. Only the members that the app calls are here.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

public class AdManagerAdView extends FrameLayout {

  public AdManagerAdView(Context context) {
    super(context);
  }
}
