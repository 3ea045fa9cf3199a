/*
 * Finds the two count labels, the two bar views and the year label under the given root, in that
 * order, and returns them with the root. The first absent view stops bind with a
 * NullPointerException naming it. Instances come only from bind, as the constructor is private.
 */
package player.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.player.R;

/**
 * One year column of the goals and assists chart: counts, two bars and the season years. Binds layout/item_stat_goals_assists.xml; every field is non-null once bind returns.
 */
public final class ItemPlayerSummaryStatGoalsAssistsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView tvGoals;
  @NonNull public final TextView tvAssists;
  /**
   * The bars are plain View fields, so the layout may use any view class for them; through these
   * fields callers reach only the View API, such as layout params.
   */
  @NonNull public final View goalsBar;
  @NonNull public final View assistsBar;
  @NonNull public final TextView tvYear;

  private ItemPlayerSummaryStatGoalsAssistsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoals, @NonNull TextView tvAssists, @NonNull View goalsBar, @NonNull View assistsBar, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvGoals = tvGoals;
    this.tvAssists = tvAssists;
    this.goalsBar = goalsBar;
    this.assistsBar = assistsBar;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSummaryStatGoalsAssistsBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order. If, for example, tv_goals and goals_bar are both absent, only
    // tv_goals is reported, because the first break ends the block.
    missingId: {
      id = R.id.tv_goals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }
      id = R.id.tv_assists;
      TextView tvAssists = ViewBindings.findChildViewById(rootView, id);
      if (tvAssists == null) {
        break missingId;
      }
      id = R.id.goals_bar;
      View goalsBar = ViewBindings.findChildViewById(rootView, id);
      if (goalsBar == null) {
        break missingId;
      }
      id = R.id.assists_bar;
      View assistsBar = ViewBindings.findChildViewById(rootView, id);
      if (assistsBar == null) {
        break missingId;
      }
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after all five children are found, so a root of
      // another type fails with ClassCastException instead of the missing-view error.
      return new ItemPlayerSummaryStatGoalsAssistsBinding((LinearLayout) rootView, tvGoals, tvAssists, goalsBar, assistsBar, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
