/*
 * Binds a ConstraintLayout root to twelve typed child views plus a nested BettingBinding built
 * from the child under R.id.U, with scoreText typed as LeagueGothicRegularTextView. bind walks the
 * ids in field order, stops at the first lookup that returns null and throws with that id's
 * resource name. Otherwise it returns an instance whose fields all refer to found views.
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
import databinding.BettingBinding;

public final class MatchSummaryBinding2 implements ViewBinding {
@NonNull private final ConstraintLayout rootView;

@NonNull public final View dividerView;
@NonNull public final ConstraintLayout teamsLayout;
@NonNull public final ConstraintLayout scoreLayout;
@NonNull public final View separatorView;
@NonNull public final ImageView logoHome;
@NonNull public final ImageView logoAway;
@NonNull public final BettingBinding statusBinding;
@NonNull public final TextView titleText;
/**
 * Looked up under R.id.t0 as LeagueGothicRegularTextView. If that id holds a plain TextView, the
 * assignment in bind throws ClassCastException instead of taking the missing-view path.
 */
@NonNull public final LeagueGothicRegularTextView scoreText;
@NonNull public final TextView subtitleText;
@NonNull public final TextView scoreDetailText;
@NonNull public final TextView statusText;
@NonNull public final TextView timeText;

/**
 * Private, so bind is the sole creator. scoreText comes before subtitleText here, matching the
 * field order, and most neighbouring parameters are TextView, so a reordered call would still
 * compile.
 */
private MatchSummaryBinding2(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ConstraintLayout teamsLayout, @NonNull ConstraintLayout scoreLayout,
      @NonNull View separatorView, @NonNull ImageView logoHome, @NonNull ImageView logoAway,
      @NonNull BettingBinding statusBinding, @NonNull TextView titleText,
      @NonNull LeagueGothicRegularTextView scoreText, @NonNull TextView subtitleText,
      @NonNull TextView scoreDetailText, @NonNull TextView statusText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.teamsLayout = teamsLayout;
    this.scoreLayout = scoreLayout;
    this.separatorView = separatorView;
    this.logoHome = logoHome;
    this.logoAway = logoAway;
    this.statusBinding = statusBinding;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.subtitleText = subtitleText;
    this.scoreDetailText = scoreDetailText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSummaryBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its own id just before breaking, so on exit id names exactly the
    // view that returned null. The success path never assigns id and returns inside the block.
    missingId: {
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.e);
      if (dividerView == null) {
        id = R.id.e;
        break missingId;
      }
      ConstraintLayout teamsLayout = ViewBindings.findChildViewById(rootView, R.id.n);
      if (teamsLayout == null) {
        id = R.id.n;
        break missingId;
      }
      ConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, R.id.o);
      if (scoreLayout == null) {
        id = R.id.o;
        break missingId;
      }
      View separatorView = ViewBindings.findChildViewById(rootView, R.id.p);
      if (separatorView == null) {
        id = R.id.p;
        break missingId;
      }
      ImageView logoHome = ViewBindings.findChildViewById(rootView, R.id.E);
      if (logoHome == null) {
        id = R.id.E;
        break missingId;
      }
      ImageView logoAway = ViewBindings.findChildViewById(rootView, R.id.J);
      if (logoAway == null) {
        id = R.id.J;
        break missingId;
      }
      View statusBinding = ViewBindings.findChildViewById(rootView, R.id.U);
      if (statusBinding == null) {
        id = R.id.U;
        break missingId;
      }
      // The nested binding is built right after its view is found, so errors from
      // BettingBinding.bind surface before any of the six text lookups run.
      BettingBinding statusBinding2 = BettingBinding.bind(statusBinding);
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.r0);
      if (titleText == null) {
        id = R.id.r0;
        break missingId;
      }
      LeagueGothicRegularTextView scoreText = ViewBindings.findChildViewById(rootView, R.id.t0);
      if (scoreText == null) {
        id = R.id.t0;
        break missingId;
      }
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.H0);
      if (subtitleText == null) {
        id = R.id.H0;
        break missingId;
      }
      TextView scoreDetailText = ViewBindings.findChildViewById(rootView, R.id.N0);
      if (scoreDetailText == null) {
        id = R.id.N0;
        break missingId;
      }
      // statusText is taken from R.id.j1; it is declared as TextView, so any TextView subclass
      // under that id is accepted.
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.j1);
      if (statusText == null) {
        id = R.id.j1;
        break missingId;
      }
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.m1);
      if (timeText == null) {
        id = R.id.m1;
        break missingId;
      }
      // The root cast is the last step; a root that is not a ConstraintLayout throws
      // ClassCastException even though every child was found.
      return new MatchSummaryBinding2((ConstraintLayout) rootView, dividerView, teamsLayout,
          scoreLayout, separatorView, logoHome, logoAway, statusBinding2, titleText, scoreText,
          subtitleText, scoreDetailText, statusText, timeText);
    }
    // Example: if R.id.j1 is absent while all earlier ids resolve, id equals R.id.j1 here. R.id.m1
    // is never looked up, and the message carries j1's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
