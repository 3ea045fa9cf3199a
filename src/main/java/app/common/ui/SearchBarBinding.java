package app.common.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the included search bar. No view inside it is looked up by the code, so the binding keeps
 * only its root.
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
  public static SearchBarBinding bind(@NonNull View view) {
    return new SearchBarBinding(view);
  }
}
