// Stand-in for the Vungle SDK's native ad layout (not served by any registry here), under the short
// name that the native ad renders into: an empty frame.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class x_2 extends FrameLayout {

  public x_2(Context context) {
    super(context);
  }

  /** Sets whether the layout may be clicked through. */
  public void k(boolean enabled) {
  }

  /** Finishes the rendering. */
  public void s() {
  }

  /** Releases the layout. */
  public void m() {
  }
}
