/*
 * Binds a match row of a team's match list under a LinearLayout root: a month text, info, score,
 * title and subtitle texts, home and away logos and a bottom divider. bind checks them in one
 * nested chain and builds the binding only when all eight are present; otherwise it throws, naming
 * the first absent id.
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
 * Holds the views of a match row of a team's match list (item_match_unknown).
 */
public final class ItemMatchListUnknownBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView txtMonth;

  @NonNull public final TextView infoText;

  @NonNull public final ImageView imgHomeTeam;

  @NonNull public final TextView scoreText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView titleText;

  @NonNull public final ImageView imgAwayTeam;

  /**
   * Plain View field; the lookup accepts any view class under this id.
   */
  @NonNull public final View bottomDivider;

  private ItemMatchListUnknownBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView txtMonth,
      @NonNull TextView infoText,
      @NonNull ImageView imgHomeTeam,
      @NonNull TextView scoreText,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText,
      @NonNull ImageView imgAwayTeam,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.txtMonth = txtMonth;
    this.infoText = infoText;
    this.imgHomeTeam = imgHomeTeam;
    this.scoreText = scoreText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.imgAwayTeam = imgAwayTeam;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run from txtMonth first to bottomDivider last, and each reassigns id before searching,
   * so the chain leaves id on the view that failed. Example: if only imgAwayTeam is missing, seven
   * lookups run and six succeed. The message then names imgAwayTeam, and bottomDivider is never
   * searched.
   */
  @NonNull
  public static ItemMatchListUnknownBinding bind(@NonNull View view) {
    int id = R.id.txtMonth;
    TextView txtMonth = ViewBindings.findChildViewById(view, id);
    if (txtMonth != null) {
      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(view, id);
      if (infoText != null) {
        id = R.id.imgHomeTeam;
        ImageView imgHomeTeam = ViewBindings.findChildViewById(view, id);
        if (imgHomeTeam != null) {
          id = R.id.scoreText;
          TextView scoreText = ViewBindings.findChildViewById(view, id);
          if (scoreText != null) {
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
              id = R.id.titleText;
              TextView titleText = ViewBindings.findChildViewById(view, id);
              if (titleText != null) {
                id = R.id.imgAwayTeam;
                ImageView imgAwayTeam = ViewBindings.findChildViewById(view, id);
                if (imgAwayTeam != null) {
                  id = R.id.bottomDivider;
                  View bottomDivider = ViewBindings.findChildViewById(view, id);
                  if (bottomDivider != null) {
                    return new ItemMatchListUnknownBinding((LinearLayout) view, txtMonth, infoText, imgHomeTeam, scoreText, subtitleText, titleText, imgAwayTeam, bottomDivider);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached from any of the eight null branches; the name comes from the root view's own
    // Resources.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
