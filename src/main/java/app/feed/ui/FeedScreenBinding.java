/*
 * Binds a screen whose root is a CoordinatorLayout. It pairs a header, an empty state and a
 * loading state, each wrapped in its own binding class, with a list and a swipe-to-refresh
 * container. bind finds each child in turn, binds each include as soon as it is found, and throws
 * a NullPointerException naming the first absent id. Otherwise, the private constructor stores all
 * six references.
 */
package app.feed.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ElementMapper;
import app.ui.binding.IncludeHeaderBinding;
import ui.binding.HeaderBinding;
import etalon.sports.ru.feed.R;

/** ViewBinding for UI elements. */
public final class FeedScreenBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout root;

  @NonNull
  public final IncludeHeaderBinding header;

  /**
   * Bound with HeaderBinding from the view under R.id.d, a different class from the
   * IncludeHeaderBinding used for header.
   */
  @NonNull
  public final HeaderBinding emptyState;

  @NonNull
  public final ElementMapper loadingState;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FeedScreenBinding(
      @NonNull CoordinatorLayout root,
      @NonNull IncludeHeaderBinding header,
      @NonNull HeaderBinding emptyState,
      @NonNull ElementMapper loadingState,
      @NonNull RecyclerView feedList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.header = header;
    this.emptyState = emptyState;
    this.loadingState = loadingState;
    this.feedList = feedList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; for example, when header and emptyState are found but
    // R.id.p is not, the message names R.id.p, and feedList and refreshLayout are never searched.
    int id;
    missingId: {
      id = R.id.c;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludeHeaderBinding bindingheader = IncludeHeaderBinding.bind(header);

      id = R.id.d;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      HeaderBinding bindingemptyState = HeaderBinding.bind(emptyState);

      id = R.id.p;
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      // The nested binding is created only after the null check; anything ElementMapper.bind
      // throws passes straight out of this method.
      ElementMapper bindingloadingState = ElementMapper.bind(loadingState);

      id = R.id.v;
      RecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = R.id.y;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all five lookups succeed, so a wrong root
      // type shows up as ClassCastException here.
      return new FeedScreenBinding((CoordinatorLayout) rootView, bindingheader, bindingemptyState,
          bindingloadingState, feedList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by break; the message carries the resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
