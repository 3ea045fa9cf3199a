/*
 * Resolves the team screen's progress bar, refresh layout, list and an included placeholder from a
 * root view, one lookup at a time. The include is found as a plain view and wrapped in its own
 * PlaceholderBinding, so its children are reached through zeroView. A missing view stops bind with
 * a NullPointerException carrying that view's resource name.
 */
package etalon.sports.ru.team.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import shared.PlaceholderBinding;
import etalon.sports.ru.team.R;

/**
 * Holds the views of the team screen: its pull-to-refresh list, the progress and the included error state.
 */
public final class FragmentTeamBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull public final ProgressBar progress;

  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull public final RecyclerView recyclerView;

  /**
   * A nested binding for the included layout, not a view; zeroView.getRoot() gives the view
   * itself.
   */
  @NonNull public final PlaceholderBinding zeroView;

  private FragmentTeamBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull PlaceholderBinding zeroView) {
    this.rootView = rootView;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.zeroView = zeroView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.zeroView;
      // The include is looked up as a generic View, because its type is whatever the included
      // layout's root is.
      View zeroViewView = ViewBindings.findChildViewById(view, id);
      if (zeroViewView == null) {
        break missingId;
      }
      // The found include is passed to PlaceholderBinding.bind, and the resulting binding, not the
      // raw view, is what gets stored.
      PlaceholderBinding zeroView = PlaceholderBinding.bind(zeroViewView);
      // The root must be a FrameLayout for this cast. The four children may sit deeper in the
      // tree, since findChildViewById searches below the root's direct children.
      return new FragmentTeamBinding((FrameLayout) view, progress, swipeRefreshLayout, recyclerView, zeroView);
    }
    // Reached only after a break. With progress and swipeRefreshLayout found but no list, id is
    // R.id.recyclerView here.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
