/*
 * Binds a footer layout with a ConstraintLayout root to references for its action bar, four icons,
 * divider, separator, space and two texts. bind finds each child by id in a fixed sequence and
 * returns a finished binding only when every one of them exists. Otherwise it throws an exception
 * naming the first id that was not found. The constructor only stores the views that bind found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;
import etalon.sports.ru.other.CanvasTextView;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  /**
   * Holds the same object as rootView. It is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * divider and separator are typed as plain View, so any kind of view carrying these ids
   * satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final CanvasTextView title;

  private FooterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull View divider, @NonNull View separator, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
      @NonNull ConstraintLayout constraintLayout, @NonNull Space space,
      @NonNull CanvasTextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.divider = divider;
    this.separator = separator;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.constraintLayout = constraintLayout;
    this.space = space;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs ten child lookups in order: the action bar, divider, separator and four icons first, then
   * the space, title and subtitle. Because each result is checked before the next lookup,
   * reordering the steps changes which id is reported when several are missing. For example, if
   * both the divider and the subtitle are absent, only the divider's id is named.
   */
  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block and reports its id below.
    missingId: {
      id = R.id.e;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.h;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.i;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.p;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after the first seven lookups
      // succeed, so a root of the wrong type surfaces here as ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.E;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.J;
      CanvasTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new FooterBinding((ConstraintLayout) rootView, actionBar, divider, separator,
          firstIcon, secondIcon, thirdIcon, fourthIcon, constraintLayout, space, title,
          subtitle);
    }
    // Reads the id of the lookup that failed and converts it to its resource name through the root
    // view's Resources for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
