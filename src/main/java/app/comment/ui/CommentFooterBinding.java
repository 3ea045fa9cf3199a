/*
 * Binds a small footer layout with a divider and an image by looking both up under the root and
 * failing with a NullPointerException that names the first one missing.
 */
package app.comment.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.comment.R;

public final class CommentFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView attachImage;

  private CommentFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ImageView attachImage) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.attachImage = attachImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the divider first, so if both views are absent the error names the divider's id; the
   * root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static CommentFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.o;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.q;
      ImageView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      return new CommentFooterBinding((ConstraintLayout) rootView, dividerView, attachImage);
    }
    // Only reached by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
