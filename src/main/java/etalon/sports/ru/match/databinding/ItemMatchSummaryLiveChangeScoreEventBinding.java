/*
 * Binds a score-change event row and exposes six children found under its LinearLayout root. bind
 * checks them in the order topDivider, imgPlayer, awayName, txtPlayerAssist, statusText, homeName,
 * and throws NullPointerException naming the first that is missing. The private constructor only
 * stores what bind found, and getRoot returns the bound root.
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
 * Holds the views of a goal event row (item_match_summary_live_change_score_event).
 */
public final class ItemMatchSummaryLiveChangeScoreEventBinding implements ViewBinding {

  /**
   * Root passed to bind and cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with R.id.topDivider passes the lookup.
   */
  @NonNull public final View topDivider;

  @NonNull public final ImageView imgPlayer;

  @NonNull public final TextView awayName;

  @NonNull public final TextView txtPlayerAssist;

  @NonNull public final TextView statusText;

  @NonNull public final TextView homeName;

  private ItemMatchSummaryLiveChangeScoreEventBinding(
      @NonNull LinearLayout rootView,
      @NonNull View topDivider,
      @NonNull ImageView imgPlayer,
      @NonNull TextView awayName,
      @NonNull TextView txtPlayerAssist,
      @NonNull TextView statusText,
      @NonNull TextView homeName) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.imgPlayer = imgPlayer;
    this.awayName = awayName;
    this.txtPlayerAssist = txtPlayerAssist;
    this.statusText = statusText;
    this.homeName = homeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSummaryLiveChangeScoreEventBinding bind(@NonNull View view) {
    // id is updated before each lookup so that, on failure, it points at the child that was null
    // rather than the last one in the list.
    int id = R.id.topDivider;
    View topDivider = ViewBindings.findChildViewById(view, id);
    if (topDivider != null) {
      id = R.id.imgPlayer;
      ImageView imgPlayer = ViewBindings.findChildViewById(view, id);
      if (imgPlayer != null) {
        id = R.id.awayName;
        TextView awayName = ViewBindings.findChildViewById(view, id);
        if (awayName != null) {
          id = R.id.txtPlayerAssist;
          TextView txtPlayerAssist = ViewBindings.findChildViewById(view, id);
          if (txtPlayerAssist != null) {
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText != null) {
              id = R.id.homeName;
              TextView homeName = ViewBindings.findChildViewById(view, id);
              if (homeName != null) {
                // Every nested check has passed here, so all six fields are non-null. The root
                // cast throws ClassCastException if the view is not a LinearLayout.
                return new ItemMatchSummaryLiveChangeScoreEventBinding((LinearLayout) view, topDivider, imgPlayer, awayName, txtPlayerAssist, statusText, homeName);
              }
            }
          }
        }
      }
    }
    // Example: a layout lacking statusText and homeName reaches here with id equal to
    // R.id.statusText, and the message names only statusText.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
