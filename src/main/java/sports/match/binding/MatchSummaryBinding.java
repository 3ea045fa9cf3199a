/*
 * Binds a match summary's ConstraintLayout root to two dividers, three icons, a score in a
 * LeagueGothicRegularTextView and two labels. bind() resolves the eight children by id in field
 * order and throws on the first missing one with its resource name. Several fields are backed by
 * ids whose names differ from the field names, so edits to the layout must keep those ids, not the
 * field names.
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

public final class MatchSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Backed by the dividerOne id.
   */
  @NonNull
  public final View dividerOne;

  /**
   * Backed by the plain divider id.
   */
  @NonNull
  public final View dividerTwo;

  /**
   * The three icons are backed by imageOne, imageTwo and imageThree.
   */
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LeagueGothicRegularTextView score;

  /**
   * Backed by the status id.
   */
  @NonNull
  public final TextView labelOne;

  /**
   * Backed by the caption id.
   */
  @NonNull
  public final TextView labelTwo;

  private MatchSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull LeagueGothicRegularTextView score,
      @NonNull TextView labelOne, @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.score = score;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Example: with both dividers and imageOne present but imageTwo absent, id is R.id.imageTwo
      // at the break and the score and label lookups are skipped.
      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      // The found view is cast to LeagueGothicRegularTextView on assignment; another view type
      // under score throws ClassCastException.
      id = R.id.score;
      LeagueGothicRegularTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.status;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root must be a ConstraintLayout or
      // this cast throws.
      return new MatchSummaryBinding((ConstraintLayout) rootView, dividerOne, dividerTwo, iconOne,
          iconTwo, iconThree, score, labelOne, labelTwo);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
