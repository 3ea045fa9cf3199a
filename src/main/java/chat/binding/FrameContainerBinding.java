/*
 * Binds a FrameLayout root that holds an included search bar layout and a FragmentContainerView.
 * bind resolves the included child first and wraps it in SearchBarBinding, then finds the fragment
 * container. If either is missing, it throws with that id's resource name. The root is stored as
 * both rootLayout and frame.
 */
package chat.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;
import app.common.ui.SearchBarBinding;

public final class FrameContainerBinding implements ViewBinding {

  /**
   * getRoot returns this field, which is the same object as frame.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull public final FrameLayout frame;

  @NonNull public final FragmentContainerView fragmentContainer;

  @NonNull public final SearchBarBinding includedLayout;

  private FrameContainerBinding(
      @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout frame,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull SearchBarBinding includedLayout) {
    this.rootLayout = rootLayout;
    this.frame = frame;
    this.fragmentContainer = fragmentContainer;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull View view) {
    // id is reassigned before the second lookup, so the error names whichever of the two children
    // was not found.
    int id = R.id.t;
    View child = ViewBindings.findChildViewById(view, id);
    if (child != null) {
      // The raw child is wrapped at once, so the binding exposes the included layout's own typed
      // views instead of a plain View.
      SearchBarBinding includedLayout = SearchBarBinding.bind(child);
      id = R.id.w;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
      if (fragmentContainer != null) {
        // The cast runs only after both lookups succeed, so a missing child is reported before a
        // wrong root type would throw ClassCastException.
        FrameLayout root = (FrameLayout) view;
        return new FrameContainerBinding(root, root, fragmentContainer, includedLayout);
      }
    }
    // Reached when either lookup returns null. For example, a missing fragment container leaves id
    // equal to R.id.w, and its resource name ends the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
