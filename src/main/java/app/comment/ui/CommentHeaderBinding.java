/*
 * Binds a header layout holding one title TextView, resolved by id under the root view.
 */
package app.comment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.comment.R;

public final class CommentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to build one.
   */
  private CommentHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a single lookup there is no labeled block: a missing title throws NullPointerException at
   * once with its resource name, and a root that is not a ConstraintLayout throws
   * ClassCastException on return.
   */
  @NonNull
  public static CommentHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.I;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommentHeaderBinding((ConstraintLayout) rootView, titleText);
  }
}
