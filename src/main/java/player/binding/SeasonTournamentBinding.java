/*
 * Resolves the name label and the three count labels of a tournament row under the root given to
 * bind, in the order name, matches, goals, assists, and returns them with the root. The first
 * label not found ends bind with an exception naming its id.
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
 * One tournament row of a season: name, matches, goals and assists. Binds layout/item_season_tournament.xml; every field is non-null once bind returns.
 */
public final class SeasonTournamentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView textName;
  @NonNull public final TextView textMatchesPlayed;
  /**
   * The three counts are all TextViews, so callers set them as text; bind does no formatting or
   * parsing.
   */
  @NonNull public final TextView textGoalsScored;
  @NonNull public final TextView textAssists;

  private SeasonTournamentBinding(@NonNull LinearLayout rootView, @NonNull TextView textName, @NonNull TextView textMatchesPlayed, @NonNull TextView textGoalsScored, @NonNull TextView textAssists) {
    this.rootView = rootView;
    this.textName = textName;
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
  public static SeasonTournamentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. For example, with text_goals_scored missing,
    // two lookups succeed, id holds R.id.text_goals_scored, and the exception names it.
    missingId: {
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }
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
      // Reached only with all four labels found; the root must be a LinearLayout or the cast
      // throws.
      return new SeasonTournamentBinding((LinearLayout) rootView, textName, textMatchesPlayed, textGoalsScored, textAssists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
