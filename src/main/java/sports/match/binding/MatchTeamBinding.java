/*
 * Binds a team row's ConstraintLayout root to a divider, a logo image, a subtitle text and a score
 * in a LeagueGothicRegularTextView. bind() resolves the four children by id in order and throws
 * naming the first missing one; on success it returns a binding with the cast root.
 */
package sports.match.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;
import etalon.sports.ru.other.LeagueGothicRegularTextView;

public final class MatchTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Backed by the imageOne id.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView subtitle;

  /**
   * Backed by the scoreThree id, which MatchScreenBinding also reads.
   */
  @NonNull
  public final LeagueGothicRegularTextView score;

  private MatchTeamBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView logo, @NonNull TextView subtitle,
      @NonNull LeagueGothicRegularTextView score) {
    this.rootView = rootView;
    this.divider = divider;
    this.logo = logo;
    this.subtitle = subtitle;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The score lookup uses scoreThree; a plain TextView under that id fails the cast on
      // assignment with ClassCastException.
      id = R.id.scoreThree;
      LeagueGothicRegularTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // All four children were found; a root of another type throws ClassCastException at this
      // cast.
      return new MatchTeamBinding((ConstraintLayout) rootView, divider, logo, subtitle, score);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
