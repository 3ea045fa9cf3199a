package app.comment.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the status row included in the comment screens; its callers bind it and read only its root.
 */
public final class StatusBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private StatusBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBinding bind(@NonNull View view) {
    return new StatusBinding(view);
  }
}
