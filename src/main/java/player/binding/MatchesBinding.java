/*
 * Gives typed access to the five text views of one match row, found in declared order under the
 * root passed to bind. bind breaks out at the first absent view and throws an exception naming it.
 * Otherwise it stores the views with the root through the private constructor.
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
 * A previous match of the player: date, tournament, opponent, result label and score. Binds layout/item_matches.xml.
 */
public final class MatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView textDate;
  @NonNull public final TextView textTournament;
  @NonNull public final TextView textTeams;
  /**
   * Bound from id txt_prev_result, which ItemPlayerSummaryPreviousBinding also looks up; each
   * binding searches only its own root, so the two never share a view.
   */
  @NonNull public final TextView txtPrevResult;
  @NonNull public final TextView textScore;

  private MatchesBinding(@NonNull LinearLayout rootView, @NonNull TextView textDate, @NonNull TextView textTournament, @NonNull TextView textTeams, @NonNull TextView txtPrevResult, @NonNull TextView textScore) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textTournament = textTournament;
    this.textTeams = textTeams;
    this.txtPrevResult = txtPrevResult;
    this.textScore = textScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }
      id = R.id.text_tournament;
      TextView textTournament = ViewBindings.findChildViewById(rootView, id);
      if (textTournament == null) {
        break missingId;
      }
      id = R.id.text_teams;
      TextView textTeams = ViewBindings.findChildViewById(rootView, id);
      if (textTeams == null) {
        break missingId;
      }
      // If, say, text_teams is present but this view is absent, three lookups succeed and the
      // exception names txt_prev_result.
      id = R.id.txt_prev_result;
      TextView txtPrevResult = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevResult == null) {
        break missingId;
      }
      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; a root of another class throws
      // ClassCastException here, not the missing-view exception.
      return new MatchesBinding((LinearLayout) rootView, textDate, textTournament, textTeams, txtPrevResult, textScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
