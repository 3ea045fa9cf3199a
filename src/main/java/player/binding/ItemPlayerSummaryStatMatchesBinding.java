/*
 * Resolves the count label, the bar and the year label of one chart column under an inflated root
 * and stores them with it, or throws naming the first view not found. getRoot returns the same
 * root that bind received.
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
 * One year column of the matches chart: count, bar and the season years. Binds layout/item_stat_year.xml; every field is non-null once bind returns.
 */
public final class ItemPlayerSummaryStatMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView tvMatches;
  /**
   * Typed as plain View, so the bar can be any view class in the layout.
   */
  @NonNull public final View matchesBar;
  @NonNull public final TextView tvYear;

  private ItemPlayerSummaryStatMatchesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMatches, @NonNull View matchesBar, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvMatches = tvMatches;
    this.matchesBar = matchesBar;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSummaryStatMatchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_matches;
      TextView tvMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }
      id = R.id.matches_bar;
      View matchesBar = ViewBindings.findChildViewById(rootView, id);
      if (matchesBar == null) {
        break missingId;
      }
      // The same tv_year id is looked up by the goals-and-assists column binding, so both column
      // layouts must contain a view with it.
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }
      return new ItemPlayerSummaryStatMatchesBinding((LinearLayout) rootView, tvMatches, matchesBar, tvYear);
    }
    // id here is the last one tried, for example R.id.matches_bar when only the bar is absent, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
