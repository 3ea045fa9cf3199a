/*
 * Binds a row for a live or finished match and exposes eight children under its LinearLayout root.
 * Compared with the not-started row, it drops scoreText and adds bigScoreText plus txtHomePenalty
 * and txtAwayPenalty. bind checks the children in a fixed order and throws NullPointerException
 * naming the first one missing; otherwise the private constructor stores them all.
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
 * Holds the views of a live or finished match of the round (item_tour_match_live).
 */
public final class ItemOtherMatchListLiveBinding implements ViewBinding {

  /**
   * Root view passed to bind, held through its LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView infoText;

  @NonNull public final ImageView imgHomeTeam;

  @NonNull public final TextView timeText;

  /**
   * The penalty TextViews are required like every other field, so a layout without them fails bind
   * rather than leaving these null.
   */
  @NonNull public final TextView txtHomePenalty;

  @NonNull public final TextView bigScoreText;

  @NonNull public final TextView txtAwayPenalty;

  @NonNull public final TextView titleText;

  @NonNull public final ImageView imgAwayTeam;

  private ItemOtherMatchListLiveBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView infoText,
      @NonNull ImageView imgHomeTeam,
      @NonNull TextView timeText,
      @NonNull TextView txtHomePenalty,
      @NonNull TextView bigScoreText,
      @NonNull TextView txtAwayPenalty,
      @NonNull TextView titleText,
      @NonNull ImageView imgAwayTeam) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.imgHomeTeam = imgHomeTeam;
    this.timeText = timeText;
    this.txtHomePenalty = txtHomePenalty;
    this.bigScoreText = bigScoreText;
    this.txtAwayPenalty = txtAwayPenalty;
    this.titleText = titleText;
    this.imgAwayTeam = imgAwayTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherMatchListLiveBinding bind(@NonNull View view) {
    // Lookup order is infoText, imgHomeTeam, timeText, txtHomePenalty, bigScoreText,
    // txtAwayPenalty, titleText, imgAwayTeam. id tracks the current one for the error path.
    int id = R.id.infoText;
    TextView infoText = ViewBindings.findChildViewById(view, id);
    if (infoText != null) {
      id = R.id.imgHomeTeam;
      ImageView imgHomeTeam = ViewBindings.findChildViewById(view, id);
      if (imgHomeTeam != null) {
        id = R.id.timeText;
        TextView timeText = ViewBindings.findChildViewById(view, id);
        if (timeText != null) {
          id = R.id.txtHomePenalty;
          TextView txtHomePenalty = ViewBindings.findChildViewById(view, id);
          if (txtHomePenalty != null) {
            id = R.id.bigScoreText;
            TextView bigScoreText = ViewBindings.findChildViewById(view, id);
            if (bigScoreText != null) {
              id = R.id.txtAwayPenalty;
              TextView txtAwayPenalty = ViewBindings.findChildViewById(view, id);
              if (txtAwayPenalty != null) {
                id = R.id.titleText;
                TextView titleText = ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                  id = R.id.imgAwayTeam;
                  ImageView imgAwayTeam = ViewBindings.findChildViewById(view, id);
                  if (imgAwayTeam != null) {
                    // Reached only after all eight lookups return non-null. The cast throws
                    // ClassCastException for a root that is not a LinearLayout.
                    return new ItemOtherMatchListLiveBinding((LinearLayout) view, infoText, imgHomeTeam, timeText, txtHomePenalty, bigScoreText, txtAwayPenalty, titleText, imgAwayTeam);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: a layout lacking both penalty TextViews stops at txtHomePenalty, so id is
    // R.id.txtHomePenalty and the message names only that one.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
