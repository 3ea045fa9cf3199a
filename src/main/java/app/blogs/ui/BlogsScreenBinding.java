/*
 * Binds the inflated blogs screen layout, which has a FrameLayout root, to typed fields for its
 * toolbar, search controls, list, progress, error, refresh and web views. bind looks up each
 * required child in a fixed order and wraps the header and empty-state subtrees in their own
 * bindings. It stops at the first child it cannot find and throws with that child's resource name.
 * Callers reach views through the public final fields and the root through getRoot; the container
 * field and the root are the same FrameLayout.
 */
package app.blogs.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.comment.ui.EmptyStateBinding;
import ui.binding.HeaderBinding;

import etalon.sports.ru.blogs.R;
import etalon.sports.ru.blogs.other.ProgressBlockView;

public final class BlogsScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderBinding toolbarBinding;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ProgressBlockView progressBlock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind; it stores every argument without checks and relies
   * on bind having verified them.
   */
  private BlogsScreenBinding(@NonNull FrameLayout rootView, @NonNull HeaderBinding toolbarBinding,
      @NonNull EditText searchInput, @NonNull ImageView clearButton,
      @NonNull ImageView backButton, @NonNull ImageView menuButton,
      @NonNull ConstraintLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EmptyStateBinding emptyState, @NonNull FrameLayout container,
      @NonNull FrameLayout listContainer, @NonNull ProgressBlockView progressBlock,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout errorLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyState = emptyState;
    this.container = container;
    this.listContainer = listContainer;
    this.progressBlock = progressBlock;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.errorLayout = errorLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogsScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step assigns it before searching, which lets
    // the shared error path name the exact child that was not found.
    int id;
    // Each null check breaks out of this labeled block, skips the constructor and lands on the
    // single throw after it.
    missingId: {
      id = R.id.k;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header is bound as a nested binding rooted at the found view, so its own children are
      // looked up inside that subtree rather than across the whole screen.
      HeaderBinding toolbarBinding = HeaderBinding.bind(headerView);

      id = R.id.n;
      // findChildViewById is generic, so the result is assigned to EditText without a visible
      // cast; if the view with this ID has another type, the assignment throws ClassCastException
      // rather than the missing-view error.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.p;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.q;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.u;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.y;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.z;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The empty-state views are likewise wrapped in their own binding, built only after their
      // host view was found.
      EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyState);

      // No lookup here: the root itself serves as the container, so a root that is not a
      // FrameLayout throws ClassCastException at this cast.
      FrameLayout container = (FrameLayout) rootView;

      // Only the first view that cannot be found is reported; for example, if both this list
      // container and the progress block are absent, the message names only this one.
      id = R.id.D;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.G;
      ProgressBlockView progressBlock = ViewBindings.findChildViewById(rootView, id);
      if (progressBlock == null) {
        break missingId;
      }

      id = R.id.H;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.I;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.J;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.K;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.L;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.N;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.S;
      // Declared as the platform WebView, so any WebView subclass with this ID satisfies the
      // assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as the container.
      return new BlogsScreenBinding((FrameLayout) rootView, toolbarBinding, searchInput,
          clearButton, backButton, menuButton, contentLayout, coordinatorLayout,
          emptyStateBinding, container, listContainer, progressBlock, progressBar, recyclerView,
          errorLayout, swipeRefresh, toolbar, titleText, webView);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
