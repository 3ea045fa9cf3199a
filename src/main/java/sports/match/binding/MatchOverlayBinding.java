/*
 * Binds a FrameLayout root, exposing the root itself as container and the child with id divider as
 * overlay. bind() casts the root first, then makes the single child lookup, and throws with the
 * resource name of divider when that child is absent.
 */
package sports.match.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

public final class MatchOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View overlay;

  private MatchOverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.container = container;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchOverlayBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when the divider child exists.
    FrameLayout container = (FrameLayout) rootView;
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // overlay is looked up under the divider id.
      id = R.id.divider;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // container and rootView are the same object.
      return new MatchOverlayBinding((FrameLayout) rootView, container, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
