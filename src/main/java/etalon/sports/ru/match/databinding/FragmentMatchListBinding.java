/*
 * Wraps the inflated match schedule screen, rooted in a CoordinatorLayout, exposing nine child
 * views and one included placeholder as typed fields. bind searches for each id in a fixed order,
 * from appbar to progress. It binds the placeholder through PlaceholderBinding as soon as it is
 * found and throws, naming the first id it cannot find. Nothing here checks where a view sits in
 * the tree, so spinner and seasonGroup are accepted anywhere beneath the root.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import shared.PlaceholderBinding;
import etalon.sports.ru.match.R;

/**
 * Holds the views of the match schedule screen: the app bar with the season spinner and chips, the
 * pull-to-refresh match list, the button that scrolls to the next match, the progress and the included error state.
 */
public final class FragmentMatchListBinding implements ViewBinding {

  /**
   * The view passed to bind, narrowed to CoordinatorLayout; getRoot hands back this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final Spinner spinner;

  @NonNull public final HorizontalScrollView chipContainer;

  @NonNull public final ChipGroup seasonGroup;

  /**
   * Typed as plain View, so any widget with the id divider satisfies the lookup.
   */
  @NonNull public final View divider;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final RecyclerView rvMatch;

  @NonNull public final PlaceholderBinding includedLayout;

  @NonNull public final FloatingActionButton fab;

  @NonNull public final ProgressBar progress;

  private FragmentMatchListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull Spinner spinner, @NonNull HorizontalScrollView chipContainer, @NonNull ChipGroup seasonGroup, @NonNull View divider, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvMatch, @NonNull PlaceholderBinding includedLayout, @NonNull FloatingActionButton fab, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.spinner = spinner;
    this.chipContainer = chipContainer;
    this.seasonGroup = seasonGroup;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.rvMatch = rvMatch;
    this.includedLayout = includedLayout;
    this.fab = fab;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchListBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    // The block's last statement returns, so code after it runs only through a break, and each
    // break leaves id on the failed lookup.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so the cast to AppBarLayout happens at this assignment. A
      // view with this id but another class throws ClassCastException here, not the missing-view
      // NullPointerException.
      AppBarLayout appbar = ViewBindings.findChildViewById(view, id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(view, id);
      if (spinner == null) {
        break missingId;
      }
      id = R.id.chipContainer;
      HorizontalScrollView chipContainer = ViewBindings.findChildViewById(view, id);
      if (chipContainer == null) {
        break missingId;
      }
      id = R.id.seasonGroup;
      ChipGroup seasonGroup = ViewBindings.findChildViewById(view, id);
      if (seasonGroup == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.rvMatch;
      RecyclerView rvMatch = ViewBindings.findChildViewById(view, id);
      if (rvMatch == null) {
        break missingId;
      }
      id = R.id.includedLayout;
      View includedLayoutView = ViewBindings.findChildViewById(view, id);
      if (includedLayoutView == null) {
        break missingId;
      }
      // The placeholder is bound before fab is searched; an exception from PlaceholderBinding.bind
      // propagates and skips the remaining lookups.
      PlaceholderBinding includedLayout = PlaceholderBinding.bind(includedLayoutView);
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(view, id);
      if (fab == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }
      // A root that is anything but a CoordinatorLayout makes this cast throw, even though every
      // child was found.
      return new FragmentMatchListBinding((CoordinatorLayout) view, appbar, spinner, chipContainer, seasonGroup, divider, refreshLayout, rvMatch, includedLayout, fab, progress);
    }
    // For a missing fab, id was set to R.id.fab just before the failed lookup, so the message
    // names id/fab.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
