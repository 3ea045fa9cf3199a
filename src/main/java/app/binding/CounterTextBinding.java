/*
 * Wraps a layout whose root is itself one TextView. bind therefore does no child lookup: the root
 * and span2 end up as the same view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CounterTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView span2;

  private CounterTextBinding(@NonNull TextView rootView, @NonNull TextView span2) {
    this.rootView = rootView;
    this.span2 = span2;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterTextBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException despite the @NonNull annotation. A root that is not a
    // TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView span2 = (TextView) rootView;

    return new CounterTextBinding((TextView) rootView, span2);
  }
}
