/*
 * Wraps a layout that is a single TextView, exposing it both as the root and as text; bind does no
 * child lookups.
 */
package app.feed.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for UI elements. */
public final class FeedTextBinding implements ViewBinding {
  @NonNull private final TextView root;

  @NonNull
  public final TextView text;

  private FeedTextBinding(
      @NonNull TextView root,
      @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static FeedTextBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check keeps a null root out of the binding
    // and reports it as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new FeedTextBinding((TextView) rootView, text);
  }
}
