// Stand-in for Krop's crop view, which no registry here serves: a plain view container that crops
// nothing. Only the members that the app calls are here.
package com.avito.android.krop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KropView extends FrameLayout {

  public KropView(Context context) {
    super(context);
  }

  public KropView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
