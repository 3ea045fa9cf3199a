package shared;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the included error placeholder (layout_error_placeholder); ErrorStateView looks up its
 * views itself, so only the root is held.
 */
public final class PlaceholderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  private PlaceholderBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PlaceholderBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new PlaceholderBinding((LinearLayout) view);
  }
}
