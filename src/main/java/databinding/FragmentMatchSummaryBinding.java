/*
 * Binds the match summary layout to typed fields, including a nested binding for its included
 * placeholder. bind uses a labeled block: each lookup that finds nothing breaks out of it, and the
 * code after the block turns the last id tried into a NullPointerException. Reaching the end of
 * the block means every view was found, and the binding is returned.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import shared.PlaceholderBinding;
import etalon.sports.ru.match.R;

/**
 * Holds the views of the match summary screen: its pull-to-refresh list, the progress and the included error state.
 */
public final class FragmentMatchSummaryBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull public final ProgressBar progress;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final PlaceholderBinding headerBinding;

  private FragmentMatchSummaryBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull PlaceholderBinding headerBinding) {
    this.rootView = rootView;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchSummaryBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    // break missingId jumps past the return to the error lines, which gives the result of nested
    // ifs while keeping the code flat.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.headerBinding;
      // The include's root is found as a plain View; its own children are left to
      // PlaceholderBinding.bind.
      View headerBindingView = ViewBindings.findChildViewById(view, id);
      if (headerBindingView == null) {
        break missingId;
      }
      PlaceholderBinding headerBinding = PlaceholderBinding.bind(headerBindingView);
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMatchSummaryBinding((FrameLayout) view, progress, refreshLayout, recyclerView, headerBinding);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
