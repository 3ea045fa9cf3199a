/*
 * Binds the notifications screen layout to typed fields. bind finds five children under the root
 * in a fixed order: the SwipeRefreshLayout, the RecyclerView, the two stubs and the ProgressBar.
 * Each is looked up only after the one before it was found. The two stubs are taken as plain views
 * and wrapped by PlaceholderBinding.bind, so headerBinding and includedBinding are separate
 * bindings, each over its own included layout.
 */
package etalon.sports.ru.user.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.user.ui.R;
import shared.PlaceholderBinding;

/**
 * Holds the views of the profile notifications: the pull-to-refresh list, its header stub, the
 * full-screen stub and the progress bar. ltRoot is the root itself.
 */
public final class FragmentRecentNotificationBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull public final FrameLayout ltRoot;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final PlaceholderBinding headerBinding;

  @NonNull public final PlaceholderBinding includedBinding;

  @NonNull public final ProgressBar progress;

  private FragmentRecentNotificationBinding(
      @NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull PlaceholderBinding headerBinding,
      @NonNull PlaceholderBinding includedBinding,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ltRoot = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    this.includedBinding = includedBinding;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentNotificationBinding bind(@NonNull View view) {
    // id is reassigned just before each lookup, so when a lookup fails and control falls to the
    // throw, id still holds the failed id. For example, with refreshLayout and recyclerView found
    // but headerStub absent, the message names headerStub and emptyStub is never looked up.
    int id = R.id.refreshLayout;
    SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
    if (refreshLayout != null) {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView != null) {
        id = R.id.headerStub;
        View headerStub = ViewBindings.findChildViewById(view, id);
        if (headerStub != null) {
          id = R.id.emptyStub;
          View emptyStub = ViewBindings.findChildViewById(view, id);
          if (emptyStub != null) {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress != null) {
              // PlaceholderBinding.bind runs only after all five lookups succeed. Any exception it
              // throws leaves this method directly, not through the message below.
              return new FragmentRecentNotificationBinding((FrameLayout) view, refreshLayout, recyclerView,
                  PlaceholderBinding.bind(headerStub), PlaceholderBinding.bind(emptyStub), progress);
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
