/*
 * Binds a stats layout of a divider, four icons, a spacer, and three value and three label texts.
 * bind resolves each child by id in a fixed order, reports the first missing one as a
 * NullPointerException with its resource name, and otherwise hands all of them to the private
 * constructor. The stats container field is the root itself, cast rather than looked up.
 */
package app.comment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.comment.R;

/**
 * Created only through bind; fields are final and set once in the constructor.
 */
public final class CommentStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout statsContainer;

  /**
   * Typed as android.widget.Space; a view with this id of another type makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView valueOneText;

  @NonNull
  public final TextView valueTwoText;

  @NonNull
  public final TextView valueThreeText;

  @NonNull
  public final TextView labelOneText;

  @NonNull
  public final TextView labelTwoText;

  @NonNull
  public final TextView labelThreeText;

  private CommentStatsBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull ImageView iconFour, @NonNull ConstraintLayout statsContainer,
      @NonNull Space spacer, @NonNull TextView valueOneText, @NonNull TextView valueTwoText,
      @NonNull TextView valueThreeText, @NonNull TextView labelOneText,
      @NonNull TextView labelTwoText, @NonNull TextView labelThreeText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.statsContainer = statsContainer;
    this.spacer = spacer;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.valueThreeText = valueThreeText;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.labelThreeText = labelThreeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Twelve ids are searched in a fixed order, so with several views absent the error names the
   * earliest one; the divider is checked first.
   */
  @NonNull
  public static CommentStatsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the id just searched, which the code after it
    // uses for the message.
    missingId: {
      id = R.id.n;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.q;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }
      id = R.id.s;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }
      id = R.id.u;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }
      id = R.id.v;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }
      // Cast, not searched, so it never takes the missing-view exit; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the icon lookups and before the
      // spacer lookup.
      ConstraintLayout statsContainer = (ConstraintLayout) rootView;
      id = R.id.F;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }
      id = R.id.O;
      TextView valueOneText = ViewBindings.findChildViewById(rootView, id);
      if (valueOneText == null) {
        break missingId;
      }
      id = R.id.P;
      TextView valueTwoText = ViewBindings.findChildViewById(rootView, id);
      if (valueTwoText == null) {
        break missingId;
      }
      id = R.id.S;
      TextView valueThreeText = ViewBindings.findChildViewById(rootView, id);
      if (valueThreeText == null) {
        break missingId;
      }
      id = R.id.T;
      TextView labelOneText = ViewBindings.findChildViewById(rootView, id);
      if (labelOneText == null) {
        break missingId;
      }
      id = R.id.U;
      TextView labelTwoText = ViewBindings.findChildViewById(rootView, id);
      if (labelTwoText == null) {
        break missingId;
      }
      id = R.id.V;
      TextView labelThreeText = ViewBindings.findChildViewById(rootView, id);
      if (labelThreeText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new CommentStatsBinding((ConstraintLayout) rootView, dividerView, iconOne, iconTwo,
          iconThree, iconFour, statsContainer, spacer, valueOneText, valueTwoText, valueThreeText,
          labelOneText, labelTwoText, labelThreeText);
    }
    // Looks up the resource name of the failing id so the message shows a name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
