// Stand-in for the Vungle SDK's banner view (not served by any registry here), under the short name
// that the banner adapter holds. The stand-in SDK never makes one.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class n0_2 extends FrameLayout {

  public n0_2(Context context) {
    super(context);
  }

  public void setAdVisibility(boolean visible) {
  }

  /** Starts rendering. */
  public void p() {
  }

  /** Destroys the banner. */
  public void l() {
  }

  /** Sets whether the banner renders once attached. */
  public void m(boolean render) {
  }
}
