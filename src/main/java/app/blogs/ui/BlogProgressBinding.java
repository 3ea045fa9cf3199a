/*
 * Binds a FrameLayout-rooted layout that holds a progress bar and a message text. bind casts the
 * root first, then looks up both children in order. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.blogs.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.blogs.R;

/** ViewBinding for UI elements. */
public final class BlogProgressBinding implements ViewBinding {
  @NonNull private final FrameLayout root;

  /**
   * Refers to the same FrameLayout object as root, since bind sets both from rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageView;

  private BlogProgressBinding(
      @NonNull FrameLayout root,
      @NonNull FrameLayout container,
      @NonNull ProgressBar progressBar,
      @NonNull TextView messageView) {
    this.root = root;
    this.container = container;
    this.progressBar = progressBar;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlogProgressBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a rootView that is not a FrameLayout fails with
    // ClassCastException before a missing child could be reported.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.F;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.P;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new BlogProgressBinding((FrameLayout) rootView, container, progressBar, messageView);
    }
    // id still holds whichever of R.id.F or R.id.P was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
