/*
 * Binds a row for a postponed match: bind looks up subtitleText, imgHomeTeam, scoreText, titleText
 * and imgAwayTeam, in that order, under a LinearLayout root. It throws NullPointerException naming
 * the first absent child, and otherwise stores all five with the root. getRoot returns the bound
 * root.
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
 * Holds the views of a postponed match of the round (item_tour_match_postponed).
 */
public final class ItemOtherMatchListPostponedBinding implements ViewBinding {

  /**
   * The view given to bind, kept through its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is assigned once in the constructor and is non-null because bind only constructs
   * after every check passes.
   */
  @NonNull public final TextView subtitleText;

  @NonNull public final ImageView imgHomeTeam;

  @NonNull public final TextView scoreText;

  @NonNull public final TextView titleText;

  @NonNull public final ImageView imgAwayTeam;

  private ItemOtherMatchListPostponedBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView subtitleText,
      @NonNull ImageView imgHomeTeam,
      @NonNull TextView scoreText,
      @NonNull TextView titleText,
      @NonNull ImageView imgAwayTeam) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.imgHomeTeam = imgHomeTeam;
    this.scoreText = scoreText;
    this.titleText = titleText;
    this.imgAwayTeam = imgAwayTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherMatchListPostponedBinding bind(@NonNull View view) {
    // id changes before each lookup, so on failure it holds the ID that was not found. For
    // example, if scoreText is missing, titleText and imgAwayTeam are never looked up.
    int id = R.id.subtitleText;
    TextView subtitleText = ViewBindings.findChildViewById(view, id);
    if (subtitleText != null) {
      id = R.id.imgHomeTeam;
      ImageView imgHomeTeam = ViewBindings.findChildViewById(view, id);
      if (imgHomeTeam != null) {
        id = R.id.scoreText;
        TextView scoreText = ViewBindings.findChildViewById(view, id);
        if (scoreText != null) {
          id = R.id.titleText;
          TextView titleText = ViewBindings.findChildViewById(view, id);
          if (titleText != null) {
            id = R.id.imgAwayTeam;
            ImageView imgAwayTeam = ViewBindings.findChildViewById(view, id);
            if (imgAwayTeam != null) {
              // Throws ClassCastException at this cast if the bound root is not a LinearLayout.
              return new ItemOtherMatchListPostponedBinding((LinearLayout) view, subtitleText, imgHomeTeam, scoreText, titleText, imgAwayTeam);
            }
          }
        }
      }
    }
    // Only reached when a lookup returned null; the resource name gives the message a
    // package:id/name form instead of an int.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
