/*
 * Binds the possession statistic row: under a LinearLayout root it finds two backgrounds, home and
 * guest team images, time and subtitle texts, and two CircleProgressbar rings. bind checks all
 * eight in one nested chain. When every lookup succeeds the private constructor stores them;
 * otherwise a NullPointerException names the first missing id.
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
import etalon.sports.ru.other.CircleProgressbar;

/**
 * Holds the views of the possession statistic row (item_match_statistic_possession).
 */
public final class ItemMatchStatisticPossessionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final View leftBackground;

  @NonNull public final View rightBackground;

  @NonNull public final ImageView imgHomeTeam;

  @NonNull public final TextView timeText;

  /**
   * progressSecond is searched before imgGuestTeam, subtitleText and progressFirst, which decides
   * which id a failure reports when several are missing.
   */
  @NonNull public final CircleProgressbar progressSecond;

  @NonNull public final ImageView imgGuestTeam;

  @NonNull public final TextView subtitleText;

  @NonNull public final CircleProgressbar progressFirst;

  private ItemMatchStatisticPossessionBinding(
      @NonNull LinearLayout rootView,
      @NonNull View leftBackground,
      @NonNull View rightBackground,
      @NonNull ImageView imgHomeTeam,
      @NonNull TextView timeText,
      @NonNull CircleProgressbar progressSecond,
      @NonNull ImageView imgGuestTeam,
      @NonNull TextView subtitleText,
      @NonNull CircleProgressbar progressFirst) {
    this.rootView = rootView;
    this.leftBackground = leftBackground;
    this.rightBackground = rightBackground;
    this.imgHomeTeam = imgHomeTeam;
    this.timeText = timeText;
    this.progressSecond = progressSecond;
    this.imgGuestTeam = imgGuestTeam;
    this.subtitleText = subtitleText;
    this.progressFirst = progressFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id is overwritten before each of the eight lookups, so when the chain breaks it names the view
   * just searched. Example: a layout lacking both progressSecond and progressFirst reports
   * progressSecond, since the search stops at the first null and never reaches progressFirst. The
   * root is cast to LinearLayout only after all eight are found.
   */
  @NonNull
  public static ItemMatchStatisticPossessionBinding bind(@NonNull View view) {
    int id = R.id.leftBackground;
    View leftBackground = ViewBindings.findChildViewById(view, id);
    if (leftBackground != null) {
      id = R.id.rightBackground;
      View rightBackground = ViewBindings.findChildViewById(view, id);
      if (rightBackground != null) {
        id = R.id.imgHomeTeam;
        ImageView imgHomeTeam = ViewBindings.findChildViewById(view, id);
        if (imgHomeTeam != null) {
          id = R.id.timeText;
          TextView timeText = ViewBindings.findChildViewById(view, id);
          if (timeText != null) {
            id = R.id.progressSecond;
            CircleProgressbar progressSecond = ViewBindings.findChildViewById(view, id);
            if (progressSecond != null) {
              id = R.id.imgGuestTeam;
              ImageView imgGuestTeam = ViewBindings.findChildViewById(view, id);
              if (imgGuestTeam != null) {
                id = R.id.subtitleText;
                TextView subtitleText = ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                  id = R.id.progressFirst;
                  CircleProgressbar progressFirst = ViewBindings.findChildViewById(view, id);
                  if (progressFirst != null) {
                    return new ItemMatchStatisticPossessionBinding((LinearLayout) view, leftBackground, rightBackground, imgHomeTeam, timeText, progressSecond, imgGuestTeam, subtitleText, progressFirst);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Converts the remembered id to a resource name and appends it to the fixed message text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
