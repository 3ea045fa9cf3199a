package common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the filter bar included in a filtered list; its callers use only its root.
 */
public final class FilterBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FilterBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBarBinding bind(@NonNull View rootView) {
    return new FilterBarBinding(rootView);
  }
}
