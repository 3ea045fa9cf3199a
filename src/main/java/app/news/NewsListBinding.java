/*
 * Binds a FrameLayout root to an EditText, three ImageViews, several layouts, a RecyclerView,
 * SwipeRefreshLayout, ProgressBar, Toolbar, TextView and WebView, plus two included layouts,
 * looking each child up by id. bind checks the ids one after another and wraps the included header
 * and empty-state layouts in their own bindings. At the first absent id it exits to a single error
 * path. When all are found, the private constructor stores the eighteen references unchanged, and
 * getRoot returns the root.
 */
package app.news;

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

import etalon.sports.ru.news.R;

import ui.binding.HeaderBinding;

public final class NewsListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the container field refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final FrameLayout container;

  /**
   * Unlike container, this is a separate FrameLayout child found by id rather than the root
   * itself.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Argument order must match the call at the end of bind. Several neighbours share a type (three
   * ImageViews, two ConstraintLayouts, two FrameLayouts), so a swap there would compile and put
   * views in the wrong fields.
   */
  private NewsListBinding(@NonNull FrameLayout rootView, @NonNull HeaderBinding header,
      @NonNull EditText searchField, @NonNull ImageView backIcon, @NonNull ImageView clearIcon,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchContainer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyStateBinding emptyState,
      @NonNull FrameLayout container, @NonNull FrameLayout contentFrame,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout contentLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.searchField = searchField;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.searchContainer = searchContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyState = emptyState;
    this.container = container;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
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
  public static NewsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.b;
      // Lookups run in a fixed order, and the id variable is updated before each one so the error
      // path knows which failed.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is an included layout, so it is found as a plain View and then wrapped in
      // HeaderBinding.
      HeaderBinding header_ = HeaderBinding.bind(header);

      id = R.id.d;
      // The generic lookup casts on assignment, so a view of another type under this id throws
      // ClassCastException instead of the missing-id error.
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.h;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.i;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.j;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wrapped in EmptyStateBinding like the header; its absence fails the whole bind, the same
      // as for any other child.
      EmptyStateBinding emptyState_ = EmptyStateBinding.bind(emptyState);

      // Taken from the root rather than looked up, so it cannot be missing; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.o;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.p;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.q;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.r;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.s;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.t;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.u;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and, through container, as a second field.
      return new NewsListBinding((FrameLayout) rootView, header_, searchField, backIcon,
          clearIcon, searchIcon, searchContainer, coordinatorLayout, emptyState_, container,
          contentFrame, progressBar, recyclerView, contentLayout, swipeRefresh, toolbar,
          titleText, webView);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never checked, so a layout missing several children reports only the first in
    // this order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
