/*
 * Binds a ConstraintLayout root to sixteen typed references: nested layouts, four plain divider
 * views, two image views and seven text views, three of them LeagueGothicRegularTextView. bind
 * looks up each child by id in sequence and leaves the labeled block on the first null. It then
 * either returns a fully populated instance or throws an exception naming the missing id. Nothing
 * is cached: each bind call searches the tree again and builds a new object.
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

public final class MatchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so contentLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout teamsLayout;

  @NonNull
  public final ConstraintLayout scoreLayout;

  /**
   * Declared as a plain View, so any view type under that id passes the lookup.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView logoHome;

  @NonNull
  public final ImageView logoAway;

  /**
   * Typed as LeagueGothicRegularTextView, so the view under R.id.q0 must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public final LeagueGothicRegularTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LeagueGothicRegularTextView scoreText;

  @NonNull
  public final TextView scoreDetailText;

  @NonNull
  public final LeagueGothicRegularTextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  /**
   * Private; bind is the only caller. Several parameters share a type, so swapping two of them in
   * the call would still compile and silently bind the wrong views.
   */
  private MatchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout teamsLayout,
      @NonNull ConstraintLayout scoreLayout, @NonNull View dividerTop, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull View dividerBottom, @NonNull ImageView logoHome,
      @NonNull ImageView logoAway, @NonNull LeagueGothicRegularTextView titleText,
      @NonNull TextView subtitleText, @NonNull LeagueGothicRegularTextView scoreText,
      @NonNull TextView scoreDetailText, @NonNull LeagueGothicRegularTextView statusText,
      @NonNull TextView timeText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.teamsLayout = teamsLayout;
    this.scoreLayout = scoreLayout;
    this.dividerTop = dividerTop;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.dividerBottom = dividerBottom;
    this.logoHome = logoHome;
    this.logoAway = logoAway;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.scoreDetailText = scoreDetailText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.n;
      ConstraintLayout teamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamsLayout == null) {
        break missingId;
      }

      id = R.id.o;
      ConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.p;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.w;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.x;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.y;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.E;
      ImageView logoHome = ViewBindings.findChildViewById(rootView, id);
      if (logoHome == null) {
        break missingId;
      }

      id = R.id.J;
      ImageView logoAway = ViewBindings.findChildViewById(rootView, id);
      if (logoAway == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException before the ids from R.id.q0 onward are checked.
      // The cast at the return repeats it on the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.q0;
      LeagueGothicRegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.G0;
      LeagueGothicRegularTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView scoreDetailText = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetailText == null) {
        break missingId;
      }

      // Like titleText and scoreText, statusText is assigned to LeagueGothicRegularTextView. A
      // plain TextView under R.id.b1 would fail the implicit cast rather than produce a null.
      id = R.id.b1;
      LeagueGothicRegularTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.e1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new MatchHeaderBinding((ConstraintLayout) rootView, contentLayout, teamsLayout,
          scoreLayout, dividerTop, dividerLeft, dividerRight, dividerBottom, logoHome, logoAway,
          titleText, subtitleText, scoreText, scoreDetailText, statusText, timeText, dateText);
    }
    // Example: with every view present except R.id.e1, id is R.id.e1 here and the exception
    // message ends with that id's resource name. Later ids such as R.id.m1 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
