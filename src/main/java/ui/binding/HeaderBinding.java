/*
 * Binds a header layout rooted at a ConstraintLayout to three TextViews. bind looks them up by id
 * in the order a, b, f. The first one missing makes it throw a NullPointerException naming that
 * id's resource. Otherwise it returns a binding whose rootLayout and container are both the root
 * view.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.base.ui.R;

public final class HeaderBinding implements ViewBinding {

  /**
   * getRoot returns this field, which is the same instance as container.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull public final ConstraintLayout container;

  @NonNull public final TextView primaryText;

  @NonNull public final TextView secondaryText;

  @NonNull public final TextView tertiaryText;

  private HeaderBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container,
      @NonNull TextView primaryText,
      @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View view) {
    // The ids come from a different R class than the chat bindings, so R.id.b here is a separate
    // field from the R.id.b used by ChatFooterBinding.
    int id = R.id.a;
    TextView primary = ViewBindings.findChildViewById(view, id);
    if (primary != null) {
      id = R.id.b;
      TextView secondary = ViewBindings.findChildViewById(view, id);
      if (secondary != null) {
        // The cast runs after the first two lookups succeed and throws ClassCastException if the
        // root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        id = R.id.f;
        TextView tertiary = ViewBindings.findChildViewById(view, id);
        if (tertiary != null) {
          // root fills both rootLayout and container.
          return new HeaderBinding(root, root, primary, secondary, tertiary);
        }
      }
    }
    // For example, if the third text view is absent, id equals R.id.f and the message ends with
    // that id's resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
