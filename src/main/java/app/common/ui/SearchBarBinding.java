package app.common.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the included search bar. Its users only wrap the included view, so the binding holds just
 * its root.
 */
public final class SearchBarBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private SearchBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    return new SearchBarBinding(rootView);
  }
}
