/*
 * Wraps an inflated row so callers reach its goals and assists text views as typed fields instead
 * of searching for them. The static bind method looks up both children under the given root and
 * stops at the first one that is absent, then throws. Otherwise it hands the root and both views
 * to the private constructor, and getRoot returns that same root.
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
 * The goals and assists summary: each total with its label. Binds layout/item_summary_match_stat.xml; every field is non-null once bind returns.
 */
public final class ItemPlayerSummaryGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView tvGoals;

  @NonNull public final TextView tvAssists;

  private ItemPlayerSummaryGoalsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoals, @NonNull TextView tvAssists) {
    this.rootView = rootView;
    this.tvGoals = tvGoals;
    this.tvAssists = tvAssists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSummaryGoalsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the identifier that failed.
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
      return new ItemPlayerSummaryGoalsBinding((LinearLayout) rootView, tvGoals, tvAssists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
