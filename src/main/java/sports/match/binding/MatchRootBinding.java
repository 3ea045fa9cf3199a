/*
 * Wraps a view whose root is a ConstraintLayout and exposes that same root both through getRoot()
 * and as the content field, with no child lookups.
 */
package sports.match.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MatchRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  private MatchRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchRootBinding bind(@NonNull View rootView) {
    // Only a null root is caught here; a root of another type passes and fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout content = (ConstraintLayout) rootView;

    // Both constructor arguments are the same instance.
    return new MatchRootBinding((ConstraintLayout) rootView, content);
  }
}
