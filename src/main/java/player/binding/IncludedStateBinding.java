package player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The included loading and error state of a player list; its callers use only its root, which
 * the error state view takes over.
 */
public final class IncludedStateBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private IncludedStateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedStateBinding bind(@NonNull View rootView) {
    return new IncludedStateBinding(rootView);
  }
}
