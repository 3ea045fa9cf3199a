/*
 * Binds one previous-match card by finding its team, result-label and score text views under the
 * root, in that order, and returning them with the root. If a view cannot be found, bind throws
 * and names the first one missing.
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
 * The card of a previous match: opponent, result label and score. Binds layout/item_player_previous_match.xml.
 */
public final class ItemPlayerSummaryPreviousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView tvPreviousMatchTeam;
  /**
   * Bound from id txt_prev_result, which MatchesBinding also looks up, so both bindings expect a
   * view with that id under their own roots.
   */
  @NonNull public final TextView txtPrevResult;
  @NonNull public final TextView tvPreviousMatchResult;

  private ItemPlayerSummaryPreviousBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPreviousMatchTeam, @NonNull TextView txtPrevResult, @NonNull TextView tvPreviousMatchResult) {
    this.rootView = rootView;
    this.tvPreviousMatchTeam = tvPreviousMatchTeam;
    this.txtPrevResult = txtPrevResult;
    this.tvPreviousMatchResult = tvPreviousMatchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSummaryPreviousBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is followed by a null check that breaks out of this block; the return inside is
    // reached only when all three views exist.
    missingId: {
      id = R.id.tv_previous_match_team;
      TextView tvPreviousMatchTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMatchTeam == null) {
        break missingId;
      }
      id = R.id.txt_prev_result;
      TextView txtPrevResult = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevResult == null) {
        break missingId;
      }
      id = R.id.tv_previous_match_result;
      TextView tvPreviousMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMatchResult == null) {
        break missingId;
      }
      return new ItemPlayerSummaryPreviousBinding((LinearLayout) rootView, tvPreviousMatchTeam, txtPrevResult, tvPreviousMatchResult);
    }
    // getResourceName turns the numeric id into its full name, ending in
    // id/tv_previous_match_result for example, so the exception text says which view is missing
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
