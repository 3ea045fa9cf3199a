/*
 * Binds a row for a match that has not started and exposes six children of its LinearLayout root:
 * infoText, scoreText, imgHomeTeam, timeText, titleText, imgAwayTeam. bind looks them up in that
 * order and throws NullPointerException naming the first one absent. Only when all are found does
 * it build an instance through the private constructor.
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
 * Holds the views of a match of the round not started yet (item_tour_match_not_started).
 */
public final class ItemOtherMatchListFutureBinding implements ViewBinding {

  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView infoText;

  @NonNull public final TextView scoreText;

  /**
   * The team images are ImageViews and the rest TextViews; the lookup infers each type from the
   * variable it is assigned to.
   */
  @NonNull public final ImageView imgHomeTeam;

  @NonNull public final TextView timeText;

  @NonNull public final TextView titleText;

  @NonNull public final ImageView imgAwayTeam;

  private ItemOtherMatchListFutureBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView infoText,
      @NonNull TextView scoreText,
      @NonNull ImageView imgHomeTeam,
      @NonNull TextView timeText,
      @NonNull TextView titleText,
      @NonNull ImageView imgAwayTeam) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.scoreText = scoreText;
    this.imgHomeTeam = imgHomeTeam;
    this.timeText = timeText;
    this.titleText = titleText;
    this.imgAwayTeam = imgAwayTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherMatchListFutureBinding bind(@NonNull View view) {
    // id is overwritten before each lookup, so the failure branch always names the child whose
    // check failed, not one further down.
    int id = R.id.infoText;
    TextView infoText = ViewBindings.findChildViewById(view, id);
    if (infoText != null) {
      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(view, id);
      if (scoreText != null) {
        id = R.id.imgHomeTeam;
        ImageView imgHomeTeam = ViewBindings.findChildViewById(view, id);
        if (imgHomeTeam != null) {
          id = R.id.timeText;
          TextView timeText = ViewBindings.findChildViewById(view, id);
          if (timeText != null) {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
              id = R.id.imgAwayTeam;
              ImageView imgAwayTeam = ViewBindings.findChildViewById(view, id);
              if (imgAwayTeam != null) {
                // All six checks have passed here. The root cast throws ClassCastException if the
                // bound view is not a LinearLayout.
                return new ItemOtherMatchListFutureBinding((LinearLayout) view, infoText, scoreText, imgHomeTeam, timeText, titleText, imgAwayTeam);
              }
            }
          }
        }
      }
    }
    // Example: if timeText is absent, id is R.id.timeText when control falls out of the nesting,
    // and titleText and imgAwayTeam are never looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
