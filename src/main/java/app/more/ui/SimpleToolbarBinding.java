/*
 * Binds a LinearLayout-rooted layout whose only required child is a Toolbar under R.id.C, keeping
 * the root both privately for getRoot and publicly as rootLayout.
 */
package app.more.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.more.R;

public final class SimpleToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private SimpleToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleToolbarBinding bind(@NonNull View rootView) {
    // The root is cast before the toolbar lookup, so a root of another class fails with
    // ClassCastException even when the toolbar is present.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id = R.id.C;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labelled block; the same message format as the other
    // bindings is built inline.
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SimpleToolbarBinding((LinearLayout) rootView, rootLayout, toolbar);
  }
}
