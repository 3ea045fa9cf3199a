/*
 * Wraps the inflated statistic screen, rooted in a FrameLayout, exposing its progress bar, refresh
 * layout, list and one included placeholder as typed fields. bind searches for them in that order
 * and throws at the first missing id, so callers get either a complete binding or an exception.
 */
package etalon.sports.ru.match.databinding;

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
 * Holds the views of the match statistic screen: its pull-to-refresh list, the progress and the included error state.
 */
public final class FragmentMatchStatisticBinding implements ViewBinding {

  /**
   * The view given to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final ProgressBar progress;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final PlaceholderBinding includedLayout;

  private FragmentMatchStatisticBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull PlaceholderBinding includedLayout) {
    this.rootView = rootView;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchStatisticBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    // Left only by break or by the return that is its last statement, so a successful bind never
    // reaches the throw below.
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
      // The placeholder is the last lookup, so an absent includedLayout is reported only when the
      // other three views exist.
      id = R.id.includedLayout;
      View includedLayoutView = ViewBindings.findChildViewById(view, id);
      if (includedLayoutView == null) {
        break missingId;
      }
      PlaceholderBinding includedLayout = PlaceholderBinding.bind(includedLayoutView);
      // The cast assumes a FrameLayout root; any other root type throws ClassCastException here.
      return new FragmentMatchStatisticBinding((FrameLayout) view, progress, refreshLayout, recyclerView, includedLayout);
    }
    // With progress missing, the first lookup breaks with id still R.id.progress, and the message
    // names id/progress.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
