/*
 * Wraps a layout whose whole content is one TextView root. bind hands that root back as span3, so
 * both fields refer to one view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView span3;

  private TitleTextBinding(@NonNull TextView rootView, @NonNull TextView span3) {
    this.rootView = rootView;
    this.span3 = span3;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTextBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException naming the parameter. A root of any type other than
    // TextView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView span3 = (TextView) rootView;

    return new TitleTextBinding((TextView) rootView, span3);
  }
}
