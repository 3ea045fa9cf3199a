/*
 * Binds an ad container layout whose LinearLayout root holds one required child, found by ID. The
 * root is exposed twice, as the root and as the container field. If the child is absent, bind
 * throws a NullPointerException carrying the child's resource name.
 */
package app.ui.ads;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.ads.R;

public final class AdContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View contentView;

  @NonNull
  public final LinearLayout container;

  private AdContainerBinding(@NonNull LinearLayout rootView, @NonNull View contentView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only this one lookup, a failure always reports this ID.
      id = R.id.b;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      return new AdContainerBinding((LinearLayout) rootView, contentView, container);
    }
    // Reached only when the single lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
