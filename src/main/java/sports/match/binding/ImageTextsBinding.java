/*
 * Binds a ConstraintLayout root to seven children: two logos, a LinearLayout holding the score,
 * three LeagueGothicRegularTextView texts and a plain status text. bind resolves the children by
 * id in declaration order and either builds the binding or throws naming the first absent id.
 * Instances can only come from bind, and their fields never change after construction.
 */
package sports.match.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;
import etalon.sports.ru.other.LeagueGothicRegularTextView;

public final class ImageTextsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final ImageView awayLogo;

  /**
   * A LinearLayout, unlike the other containers in these bindings; the lookup is generic, so a
   * view with this id of another type would fail with ClassCastException at assignment rather than
   * the missing-view exception.
   */
  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LeagueGothicRegularTextView homeTeamText;

  @NonNull
  public final LeagueGothicRegularTextView awayTeamText;

  @NonNull
  public final LeagueGothicRegularTextView scoreText;

  @NonNull
  public final TextView statusText;

  private ImageTextsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeLogo,
      @NonNull ImageView awayLogo, @NonNull LinearLayout scoreLayout,
      @NonNull LeagueGothicRegularTextView homeTeamText,
      @NonNull LeagueGothicRegularTextView awayTeamText,
      @NonNull LeagueGothicRegularTextView scoreText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.homeLogo = homeLogo;
    this.awayLogo = awayLogo;
    this.scoreLayout = scoreLayout;
    this.homeTeamText = homeTeamText;
    this.awayTeamText = awayTeamText;
    this.scoreText = scoreText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A failing lookup exits early, so later ids are never searched. For example, if R.id.X is
   * absent, both logos are found first and the message names R.id.X.
   */
  @NonNull
  public static ImageTextsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.D;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.I;
      ImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.X;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.q0;
      LeagueGothicRegularTextView homeTeamText = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamText == null) {
        break missingId;
      }

      id = R.id.G0;
      LeagueGothicRegularTextView awayTeamText = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamText == null) {
        break missingId;
      }

      id = R.id.b1;
      LeagueGothicRegularTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // R.id.m1 is also used by other bindings in this package. Each search is confined to the
      // given root, so the same id in different layouts does not clash.
      id = R.id.m1;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ImageTextsBinding((ConstraintLayout) rootView, homeLogo, awayLogo, scoreLayout,
          homeTeamText, awayTeamText, scoreText, statusText);
    }
    // Reached only after a break, with id still holding the failing value; the successful path
    // returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
