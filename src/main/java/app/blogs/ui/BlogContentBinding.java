package app.blogs.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the content block of a blog header; the block itself is the root.
 */
public final class BlogContentBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private BlogContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BlogContentBinding(rootView);
  }
}
