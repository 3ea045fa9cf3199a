/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers read fields instead of searching the view tree themselves. The static bind method is the
 * only way to build an instance. It looks up seven child views in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that view's resource id.
 * When all seven are found, it passes them and the root to the private constructor.
 */
package app.blogs.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.blogs.R;

/** ViewBinding for UI elements. */
public final class BlogItemBinding2 implements ViewBinding {
  /**
   * Same object as the rootView passed to bind, cast to ConstraintLayout; it is exposed only
   * through getRoot.
   */
  @NonNull private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView counterView;

  /**
   * Private, so every instance comes from bind, which passes a non-null value for each argument.
   */
  private BlogItemBinding2(
      @NonNull ConstraintLayout root,
      @NonNull View divider,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon,
      @NonNull TextView titleView,
      @NonNull TextView subtitleView1,
      @NonNull TextView dateView,
      @NonNull TextView counterView) {
    this.root = root;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView1;
    this.dateView = dateView;
    this.counterView = counterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlogItemBinding2 bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that failed; for example, if divider and leftIcon are found but rightIcon
    // is not, the exception names R.id.r.
    int id;
    missingId: {
      id = R.id.l;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.o;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.r;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.M;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.O;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.R;
      TextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // seven children were found.
      return new BlogItemBinding2((ConstraintLayout) rootView, divider, leftIcon, rightIcon,
          titleView, subtitleView, dateView, counterView);
    }
    // Reached only through break missingId, because a successful bind returns inside the block;
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
