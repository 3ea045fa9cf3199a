/*
 * Binds a ConstraintLayout-rooted match summary layout to typed references: a divider and a
 * separator, left and right ConstraintLayout containers, two ImageViews and six TextViews. bind
 * checks the twelve children one at a time in a fixed order. If all are present, it passes them
 * with the root to the private constructor, and getRoot then returns that root. Any absent child
 * ends binding with a NullPointerException that names that child's ID, so a partly bound instance
 * is never created.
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

/**
 * Every field is final and set once, so an instance reflects only the view tree it was bound to; a
 * new tree needs a fresh bind call.
 */
public final class MatchSummaryCompactBinding implements ViewBinding {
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
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView infoText;

  /**
   * Only bind calls this, after it has null-checked each argument, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private MatchSummaryCompactBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout leftContainer, @NonNull ConstraintLayout rightContainer,
      @NonNull View separator, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView scoreText,
      @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.separator = separator;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSummaryCompactBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the code after the labeled block can report which
    // view was missing.
    int id;
    // Lookups run in field order; if several children are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.e;
      // If a child is found under this ID but is not of the declared type, the assignment throws
      // ClassCastException, because the generic lookup casts to the variable's type.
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

      id = R.id.r0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.N0;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.e1;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Even after every child is found, this cast throws ClassCastException unless the root given
      // to bind is a ConstraintLayout.
      return new MatchSummaryCompactBinding((ConstraintLayout) rootView, divider, leftContainer,
          rightContainer, separator, leftIcon, rightIcon, titleText, subtitleText, scoreText,
          timeText, statusText, infoText);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
