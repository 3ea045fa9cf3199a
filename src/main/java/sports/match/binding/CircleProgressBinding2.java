/*
 * Gives typed access to the children of a ConstraintLayout-rooted view that holds a guideline, two
 * images, two circular progress bars, two plain separator views and three text views. The static
 * bind method is the only path to an instance. It looks up each child id under the supplied root
 * in a fixed order. It then either hands all ten views and the root to the private constructor, or
 * throws naming the first id it could not find. getRoot returns that same root, and no field is
 * reassigned after construction.
 */
package sports.match.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;
import etalon.sports.ru.other.CircleProgressbar;

public final class CircleProgressBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * This field is filled from the view whose id is progressImage, not from an id named after the
   * field.
   */
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * This field holds the view with id dividerFirst, and the divider field below holds
   * dividerSecond.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final CircleProgressbar progressFirst;

  @NonNull
  public final CircleProgressbar progressSecond;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  /**
   * The constructor is private, so bind is its only caller and every argument has already been
   * checked non-null.
   */
  private CircleProgressBinding2(@NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull View separator,
      @NonNull CircleProgressbar progressFirst, @NonNull CircleProgressbar progressSecond,
      @NonNull View divider, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.separator = separator;
    this.progressFirst = progressFirst;
    this.progressSecond = progressSecond;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CircleProgressBinding2 bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.guideline;
      // findChildViewById returns null when no view under rootView carries the id. The result goes
      // into a typed local, so a view with this id but of another class fails here with
      // ClassCastException instead of being reported as missing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressImage;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.dividerFirst;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.progressFirst;
      CircleProgressbar progressFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressFirst == null) {
        break missingId;
      }

      id = R.id.progressSecond;
      CircleProgressbar progressSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressSecond == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progressSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.progressTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only after all ten children were found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, not as a missing-view error.
      return new CircleProgressBinding2((ConstraintLayout) rootView, guideline, imageFirst,
          imageSecond, separator, progressFirst, progressSecond, divider, titleText, subtitleText,
          timeText);
    }
    // Control reaches here only through a break, so id still holds the first id that failed in
    // lookup order, and later children were never checked. getResourceName turns the id into
    // package:type/entry form, so a missing progressTitle ends in id/progressTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
