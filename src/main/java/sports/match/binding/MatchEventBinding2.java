/*
 * Gives typed access to the children of a ConstraintLayout-rooted view that holds a divider, two
 * nested ConstraintLayouts, a separator, two images and five text views. bind resolves these
 * eleven child ids under the given root in a fixed order. It either passes them with the root to
 * the private constructor, or throws naming the first id it could not find. Four of the five
 * text-view fields are filled from ids with other names, so code that targets a given text view
 * must follow the id mapping in bind rather than the field name. getRoot returns the root given to
 * bind.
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

public final class MatchEventBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  /**
   * Both nested layouts are looked up under the same root as the other views, because
   * findChildViewById searches every descendant of the root. Views that bind finds later may
   * therefore sit inside either layout.
   */
  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView labelFirst;

  /**
   * This field is filled from id eventLabel, while id labelSecond feeds labelThird.
   */
  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  /**
   * This field is filled from id labelThird.
   */
  @NonNull
  public final TextView valueFirst;

  /**
   * This field is filled from id labelFifth, and bind never looks up an id labelFourth.
   */
  @NonNull
  public final TextView valueSecond;

  /**
   * The constructor is private, so only bind builds instances and each argument has passed its
   * null check.
   */
  private MatchEventBinding2(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutSecond,
      @NonNull View separator, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull TextView labelFirst, @NonNull TextView labelSecond, @NonNull TextView labelThird,
      @NonNull TextView valueFirst, @NonNull TextView valueSecond) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.separator = separator;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MatchEventBinding2 bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.divider;
      // A null here means no view under rootView has this id. A view with the id but of an
      // incompatible class throws ClassCastException at this assignment instead.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.labelFirst;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.eventLabel;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.labelSecond;
      TextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = R.id.labelThird;
      TextView valueFirst = ViewBindings.findChildViewById(rootView, id);
      if (valueFirst == null) {
        break missingId;
      }

      id = R.id.labelFifth;
      TextView valueSecond = ViewBindings.findChildViewById(rootView, id);
      if (valueSecond == null) {
        break missingId;
      }

      // The root is cast only after all eleven children were found, so a non-ConstraintLayout root
      // throws ClassCastException rather than the missing-view error.
      return new MatchEventBinding2((ConstraintLayout) rootView, divider, layoutFirst, layoutSecond,
          separator, imageFirst, imageSecond, labelFirst, labelSecond, labelThird, valueFirst,
          valueSecond);
    }
    // id holds the first id that failed, and later ones are never tried. For example, if both
    // separator and imageFirst are missing, the message names only separator, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
