// Stand-in for the Vungle SDK's native media view (not served by any registry here), under the short
// name that the native ad makes: an empty frame.
package com.vungle.warren.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {

  public f_2(Context context) {
    super(context);
  }
}
