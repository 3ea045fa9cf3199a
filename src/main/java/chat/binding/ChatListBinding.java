/*
 * Binds a chat list screen rooted at a ConstraintLayout: a swipe-refresh layout, a RecyclerView,
 * two progress bars, a floating action button, a toolbar and an included placeholder layout. bind
 * resolves seven children by id in a fixed chain, wrapping the placeholder child in its own
 * PlaceholderBinding, and returns only when all are found. Otherwise it throws with the resource
 * name of the first missing id. The root also serves as contentLayout.
 */
package chat.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import etalon.sports.ru.chat.R;
import shared.PlaceholderBinding;

public final class ChatListBinding implements ViewBinding {

  /**
   * getRoot returns this field, which is the same instance as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final FloatingActionButton fab;

  @NonNull public final ProgressBar progressBottom;

  @NonNull public final ProgressBar progressTop;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  /**
   * This holds a wrapped binding for the included child rather than the raw view.
   */
  @NonNull public final PlaceholderBinding emptyLayout;

  @NonNull public final Toolbar toolbar;

  private ChatListBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout,
      @NonNull FloatingActionButton fab,
      @NonNull ProgressBar progressBottom,
      @NonNull ProgressBar progressTop,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull PlaceholderBinding emptyLayout,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.fab = fab;
    this.progressBottom = progressBottom;
    this.progressTop = progressTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatListBinding bind(@NonNull View view) {
    // id is overwritten before each search, so the failure path reports the id whose lookup
    // returned null.
    int id = R.id.f;
    View empty = ViewBindings.findChildViewById(view, id);
    if (empty != null) {
      // The included view is wrapped immediately, before the remaining lookups, so its binding is
      // built even if a later lookup fails.
      PlaceholderBinding emptyLayout = PlaceholderBinding.bind(empty);
      id = R.id.j;
      FloatingActionButton fab = ViewBindings.findChildViewById(view, id);
      if (fab != null) {
        // The cast runs once the placeholder and the FAB are found, and throws ClassCastException
        // if the bound view is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        // R.id.A becomes progressTop and R.id.D becomes progressBottom.
        id = R.id.A;
        ProgressBar progressTop = ViewBindings.findChildViewById(view, id);
        if (progressTop != null) {
          id = R.id.D;
          ProgressBar progressBottom = ViewBindings.findChildViewById(view, id);
          if (progressBottom != null) {
            id = R.id.G;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
              id = R.id.J;
              SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
              if (refreshLayout != null) {
                // The toolbar uses R.id.L, the same R field used for the toolbar in
                // ChatInputBinding and ChatScreenBinding.
                id = R.id.L;
                Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                  // The constructor takes progressBottom before progressTop, so the arguments
                  // follow the parameter list, not the lookup order. root fills both rootLayout
                  // and contentLayout.
                  return new ChatListBinding(root, root, fab, progressBottom,
                      progressTop, recyclerView, refreshLayout, emptyLayout, toolbar);
                }
              }
            }
          }
        }
      }
    }
    // For example, if the RecyclerView is missing, the chain stops with id equal to R.id.G. The
    // message ends with that id's resource name, and the refresh layout and toolbar are never
    // searched.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
