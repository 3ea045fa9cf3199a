/*
 * Looks up the title and value text views and two plain divider views under an inflated row, in
 * that order, and packs them with the root. A caller can then set text and change the dividers
 * without further searching. A missing view aborts bind with an exception naming it.
 */
package player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.player.R;

/**
 * One stat row of the previous match card: title, value and the two dividers. Binds layout/item_player_previous_stat.xml.
 */
public final class ItemPlayerSummaryPreviousStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView tvPreviousStatTitle;
  @NonNull public final TextView tvPreviousStatValue;
  /**
   * The dividers are kept as plain View, so any view class in the layout satisfies the lookup, and
   * callers get only the View API for them, such as visibility.
   */
  @NonNull public final View dividerBetweenStat;
  @NonNull public final View dividerBottom;

  private ItemPlayerSummaryPreviousStatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPreviousStatTitle, @NonNull TextView tvPreviousStatValue, @NonNull View dividerBetweenStat, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.tvPreviousStatTitle = tvPreviousStatTitle;
    this.tvPreviousStatValue = tvPreviousStatValue;
    this.dividerBetweenStat = dividerBetweenStat;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSummaryPreviousStatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_previous_stat_title;
      TextView tvPreviousStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousStatTitle == null) {
        break missingId;
      }
      id = R.id.tv_previous_stat_value;
      TextView tvPreviousStatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousStatValue == null) {
        break missingId;
      }
      id = R.id.divider_between_stat;
      View dividerBetweenStat = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenStat == null) {
        break missingId;
      }
      id = R.id.divider_bottom;
      // divider_bottom is also looked up by other bindings here. This lookup searches only under
      // this row's root, so a view with that id in another row is never picked.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }
      return new ItemPlayerSummaryPreviousStatBinding((LinearLayout) rootView, tvPreviousStatTitle, tvPreviousStatValue, dividerBetweenStat, dividerBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
