/*
 * Binds a ConstraintLayout-rooted match row layout to typed references: a divider, a separator,
 * two ConstraintLayout containers, two ImageViews, and nine text views, three of them
 * LeagueGothicRegularTextView. bind looks up the fourteen children in a fixed order and stops at
 * the first absent one with a NullPointerException naming its ID. Otherwise it passes them with
 * the root to the private constructor, and getRoot returns that root.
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

/**
 * Fields are final and set once; after a successful bind none of them is null.
 */
public final class MatchSummaryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LeagueGothicRegularTextView scoreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LeagueGothicRegularTextView valueText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LeagueGothicRegularTextView bigScoreText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView infoText;

  /**
   * Unlike the field order, this constructor takes leftContainer before divider. The call in bind
   * passes its locals in that same order, so a change to either list must be matched in the other.
   */
  private MatchSummaryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftContainer, @NonNull View divider,
      @NonNull ConstraintLayout rightContainer, @NonNull View separator,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull LeagueGothicRegularTextView scoreText, @NonNull TextView titleText,
      @NonNull LeagueGothicRegularTextView valueText, @NonNull TextView timeText,
      @NonNull TextView statusText, @NonNull LeagueGothicRegularTextView bigScoreText,
      @NonNull TextView periodText, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.separator = separator;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.scoreText = scoreText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.bigScoreText = bigScoreText;
    this.periodText = periodText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSummaryRowBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failure can still be reported by ID once control leaves the
    // labeled block.
    int id;
    // Each null check breaks out of this block; falling off the end never happens because the
    // block ends in a return.
    missingId: {
      id = R.id.e;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.n;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.o;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.p;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.E;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.J;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.q0;
      // The lookup casts to LeagueGothicRegularTextView at this assignment, so a view with this ID
      // but a different class throws ClassCastException.
      LeagueGothicRegularTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.G0;
      LeagueGothicRegularTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.N0;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.b1;
      // Same typed-lookup rule as for the score view: the found view must be a
      // LeagueGothicRegularTextView.
      LeagueGothicRegularTextView bigScoreText = ViewBindings.findChildViewById(rootView, id);
      if (bigScoreText == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.j1;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Arguments follow the constructor's own parameter order, leftContainer first and then
      // divider. The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MatchSummaryRowBinding((ConstraintLayout) rootView, leftContainer, divider,
          rightContainer, separator, leftIcon, rightIcon, scoreText, titleText, valueText,
          timeText, statusText, bigScoreText, periodText, infoText);
    }
    // Reached only through a break; id holds the lookup that returned null, resolved to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
