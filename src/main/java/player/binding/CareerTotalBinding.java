/*
 * Wraps an inflated career totals row. bind looks up the three counter text views among the root's
 * children in a fixed order, then hands them and the root to the private constructor, so callers
 * reach the views through the public fields and getRoot without further lookups. If any view is
 * absent, binding stops with an exception that names that view.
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
 * The career totals row: matches, goals and assists. Binds layout/item_career_total.xml; every field is non-null once bind returns.
 */
public final class CareerTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView textMatchesPlayed;
  @NonNull public final TextView textGoalsScored;
  @NonNull public final TextView textAssists;

  private CareerTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView textMatchesPlayed, @NonNull TextView textGoalsScored, @NonNull TextView textAssists) {
    this.rootView = rootView;
    this.textMatchesPlayed = textMatchesPlayed;
    this.textGoalsScored = textGoalsScored;
    this.textAssists = textAssists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareerTotalBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break the exception names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.text_matches_played;
      TextView textMatchesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (textMatchesPlayed == null) {
        break missingId;
      }
      id = R.id.text_goals_scored;
      TextView textGoalsScored = ViewBindings.findChildViewById(rootView, id);
      if (textGoalsScored == null) {
        break missingId;
      }
      id = R.id.text_assists;
      TextView textAssists = ViewBindings.findChildViewById(rootView, id);
      if (textAssists == null) {
        break missingId;
      }
      // Reached only when all three views were found. The root is cast to LinearLayout, so a root
      // of another type fails here with a ClassCastException rather than the missing-view error.
      return new CareerTotalBinding((LinearLayout) rootView, textMatchesPlayed, textGoalsScored, textAssists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
