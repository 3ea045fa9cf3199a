/*
 * Wraps a view whose root is a LinearLayout and hands that same root back twice, through getRoot()
 * and through the content field, so both point at one object.
 */
package sports.match.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MatchContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private MatchContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchContentBinding bind(@NonNull View rootView) {
    // A null root is reported by name here; a root of any other type passes this check and fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout content = (LinearLayout) rootView;

    return new MatchContentBinding((LinearLayout) rootView, content);
  }
}
