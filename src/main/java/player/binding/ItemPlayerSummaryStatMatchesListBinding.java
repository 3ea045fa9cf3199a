/*
 * Finds the RecyclerView for the year stats and the bottom divider under an inflated root, and
 * keeps both with the root for the caller to configure. A missing view makes bind throw with its
 * resource name.
 */
package player.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.player.R;

/**
 * A horizontal list of the years' stats with a bottom divider. Binds layout/item_player_year_stat.xml.
 */
public final class ItemPlayerSummaryStatMatchesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list is returned as found; bind sets no adapter or layout manager, so it shows nothing
   * until the caller supplies them.
   */
  @NonNull public final RecyclerView rvPlayerSummaryStatMatchList;
  @NonNull public final View dividerBottom;

  private ItemPlayerSummaryStatMatchesListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPlayerSummaryStatMatchList, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.rvPlayerSummaryStatMatchList = rvPlayerSummaryStatMatchList;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSummaryStatMatchesListBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is looked up before the divider, so if both are absent the exception names
    // rv_player_summary_stat_match_list.
    missingId: {
      id = R.id.rv_player_summary_stat_match_list;
      RecyclerView rvPlayerSummaryStatMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayerSummaryStatMatchList == null) {
        break missingId;
      }
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }
      return new ItemPlayerSummaryStatMatchesListBinding((LinearLayout) rootView, rvPlayerSummaryStatMatchList, dividerBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
