/*
 * Binds a player event row: bind looks up an ImageView (icon) and three TextViews (time, status,
 * label) under a LinearLayout root, in that order. It throws NullPointerException naming the first
 * absent child, and otherwise stores all four with the root.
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
 * Holds the views of a player event row (item_match_summary_live_player_event).
 */
public final class ItemMatchSummaryLivePlayerEventBinding implements ViewBinding {

  /**
   * The bound view, held as a LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView icon;

  @NonNull public final TextView time;

  @NonNull public final TextView status;

  @NonNull public final TextView label;

  private ItemMatchSummaryLivePlayerEventBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView icon,
      @NonNull TextView time,
      @NonNull TextView status,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.time = time;
    this.status = status;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSummaryLivePlayerEventBinding bind(@NonNull View view) {
    // The order of these lookups fixes which ID is reported when several are missing, because id
    // keeps the first one that returned null.
    int id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(view, id);
    if (icon != null) {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(view, id);
      if (time != null) {
        id = R.id.status;
        TextView status = ViewBindings.findChildViewById(view, id);
        if (status != null) {
          id = R.id.label;
          TextView label = ViewBindings.findChildViewById(view, id);
          if (label != null) {
            // Only reached once all four lookups succeeded. A root of another type throws
            // ClassCastException at this cast.
            return new ItemMatchSummaryLivePlayerEventBinding((LinearLayout) view, icon, time, status, label);
          }
        }
      }
    }
    // Turns the missing int ID into a package:id/name string. If status is absent, for example,
    // the message ends in id/status.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
