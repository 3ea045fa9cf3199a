/*
 * Wraps an inflated head-to-head row with a LinearLayout root, exposing the two logos, two penalty
 * texts, the score and the status as typed fields. bind descends through six nested checks in
 * field order and builds the binding only at the innermost level; any miss drops out to the throw.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

/**
 * Holds the views of a head-to-head match row (item_head_to_head_list).
 */
public final class ItemHeadToHeadListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgHomeLogo;

  @NonNull public final TextView txtHomePenalty;

  @NonNull public final TextView scoreText;

  @NonNull public final TextView statusText;

  @NonNull public final TextView txtAwayPenalty;

  @NonNull public final ImageView imgAwayLogo;

  private ItemHeadToHeadListBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imgHomeLogo,
      @NonNull TextView txtHomePenalty,
      @NonNull TextView scoreText,
      @NonNull TextView statusText,
      @NonNull TextView txtAwayPenalty,
      @NonNull ImageView imgAwayLogo) {
    this.rootView = rootView;
    this.imgHomeLogo = imgHomeLogo;
    this.txtHomePenalty = txtHomePenalty;
    this.scoreText = scoreText;
    this.statusText = statusText;
    this.txtAwayPenalty = txtAwayPenalty;
    this.imgAwayLogo = imgAwayLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadToHeadListBinding bind(@NonNull View view) {
    // id always holds the id of the lookup in progress, so the code after the nested ifs reports
    // exactly the one that returned null. With scoreText absent, the message names scoreText, and
    // statusText and the later ids are never searched.
    int id = R.id.imgHomeLogo;
    ImageView imgHomeLogo = ViewBindings.findChildViewById(view, id);
    if (imgHomeLogo != null) {
      id = R.id.txtHomePenalty;
      TextView txtHomePenalty = ViewBindings.findChildViewById(view, id);
      if (txtHomePenalty != null) {
        id = R.id.scoreText;
        TextView scoreText = ViewBindings.findChildViewById(view, id);
        if (scoreText != null) {
          id = R.id.statusText;
          TextView statusText = ViewBindings.findChildViewById(view, id);
          if (statusText != null) {
            id = R.id.txtAwayPenalty;
            TextView txtAwayPenalty = ViewBindings.findChildViewById(view, id);
            if (txtAwayPenalty != null) {
              id = R.id.imgAwayLogo;
              ImageView imgAwayLogo = ViewBindings.findChildViewById(view, id);
              if (imgAwayLogo != null) {
                // All six views were found, but the root must still be a LinearLayout for this
                // cast to succeed.
                return new ItemHeadToHeadListBinding((LinearLayout) view, imgHomeLogo, txtHomePenalty, scoreText, statusText, txtAwayPenalty, imgAwayLogo);
              }
            }
          }
        }
      }
    }
    // Reached only when one of the six lookups returned null, since the innermost branch returns.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
