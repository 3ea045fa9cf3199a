/*
 * Binds a screen root containing a nested header layout, a progress bar, a RecyclerView and a
 * SwipeRefreshLayout. bind finds the header view by id and wraps it with HeaderBinding.bind, then
 * looks up the other three views. It either returns the binding or throws naming the first missing
 * id. The header is held as its own binding object rather than as a raw view.
 */
package sports.match.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.HeaderBinding;
import etalon.sports.ru.match.R;

public final class RecyclerRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the child view with id R.id.l, so header views are reached through
   * this object.
   */
  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private RecyclerRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding headerBinding, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.l;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before the remaining lookups, so any exception it throws
      // propagates before loadingBar, recyclerView or refreshLayout is checked.
      HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

      id = R.id.Z;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.j0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.m0;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new RecyclerRefreshBinding((ConstraintLayout) rootView, binding_headerBinding,
          loadingBar, recyclerView, refreshLayout);
    }
    // Reached only after a break, so id names one of R.id.l, R.id.Z, R.id.j0 or R.id.m0, whichever
    // was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
