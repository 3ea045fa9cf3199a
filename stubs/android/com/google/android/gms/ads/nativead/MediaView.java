// Stand-in for the Google Mobile Ads SDK's media view of a native ad, which no registry here
// serves: a plain view container, showing no media. Only the members that the app calls are here.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

  public MediaView(Context context) {
    super(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
