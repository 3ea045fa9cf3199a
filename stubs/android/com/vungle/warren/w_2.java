// Stand-in for the Vungle SDK's native ad (not served by any registry here), under the short name
// that the native adapter makes. It has no ad to serve: v() fails every load with code 1 (no ad), and
// its assets read empty.
package com.vungle.warren;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vungle.warren.error.VungleException;

import java.util.List;

public class w_2 {

  private final String placementId;

  public w_2(Context context, String placementId) {
    this.placementId = placementId;
  }

  /** Loads the ad. */
  public void v(AdConfig config, String markup, y_2 listener) {
    listener.onAdLoadError(placementId, new VungleException(1));
  }

  /** Title. */
  public String q() {
    return "";
  }

  /** Sponsor. */
  public String m() {
    return "";
  }

  /** Body. */
  public String n() {
    return "";
  }

  /** Call to action. */
  public String o() {
    return "";
  }

  /** Icon address. */
  public String r() {
    return "";
  }

  /** Star rating. */
  public Double p() {
    return null;
  }

  /** Whether the ad can still be shown. */
  public boolean j() {
    return false;
  }

  /** Sets the AdChoices frame. */
  public void z(FrameLayout adChoices) {
  }

  /** Registers the views of the ad. */
  public void y(x_2 layout, com.vungle.warren.ui.view.f_2 mediaView, ImageView iconView, List<View> clickableViews) {
  }

  /** Stops tracking the views. */
  public void A() {
  }

  /** Destroys the ad. */
  public void k() {
  }
}
