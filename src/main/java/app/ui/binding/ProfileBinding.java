/*
 * Looks up the thirteen required child views of a profile card root by resource id, in a fixed
 * order, and holds them as typed public fields. bind walks the id array, stops with a
 * NullPointerException naming the first id it cannot find, and passes the filled array to the
 * private constructor, which casts each slot to its field's type. The id array and the
 * constructor's indices must keep the same order, or a view lands in the wrong field or a cast
 * fails.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.user.ui.R;

/**
 * Holds the views of a user's profile card (layout_profile): avatar, name, badge, rating, count,
 * country and bio, with the two info buttons.
 */
public final class ProfileBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgAvatar;

  @NonNull public final TextView nameText;

  @NonNull public final TextView txtStatus;

  @NonNull public final TextView ratingScore;

  @NonNull public final TextView ratingCount;

  @NonNull public final View ratingInfo;

  @NonNull public final TextView txtCount;

  @NonNull public final View dividerCountry;

  @NonNull public final View flagContainer;

  @NonNull public final ImageView imgFlag;

  @NonNull public final TextView txtCountry;

  @NonNull public final TextView txtBio;

  @NonNull public final View bioInfo;

  /**
   * views[i] must be the view found for the i-th id in bind's array; a slot cast to ImageView or
   * TextView throws ClassCastException if the view under that id is another type.
   */
  private ProfileBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.imgAvatar = (ImageView) views[0];
    this.nameText = (TextView) views[1];
    this.txtStatus = (TextView) views[2];
    this.ratingScore = (TextView) views[3];
    this.ratingCount = (TextView) views[4];
    this.ratingInfo = views[5];
    this.txtCount = (TextView) views[6];
    this.dividerCountry = views[7];
    this.flagContainer = views[8];
    this.imgFlag = (ImageView) views[9];
    this.txtCountry = (TextView) views[10];
    this.txtBio = (TextView) views[11];
    this.bioInfo = views[12];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View view) {
    int[] ids = {
        R.id.imgAvatar, R.id.nameText, R.id.txtStatus, R.id.ratingScore, R.id.ratingCount,
        R.id.ratingInfo, R.id.txtCount, R.id.dividerCountry, R.id.flagContainer, R.id.imgFlag,
        R.id.txtCountry, R.id.txtBio, R.id.bioInfo
    };
    View[] views = new View[ids.length];
    // The loop stops at the first missing view, so only the earliest one in array order is
    // reported; with both ratingInfo (index 5) and bioInfo (index 12) absent, the message names
    // ratingInfo.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        String missingId = view.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The cast assumes the bound view is the layout's LinearLayout root.
    return new ProfileBinding((LinearLayout) view, views);
  }
}
