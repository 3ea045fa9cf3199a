/*
 * Binds the blogs toolbar layout, which has a ConstraintLayout root, to its header, search bar and
 * progress sub-bindings and to a progress bar, a toolbar and a web view. bind finds the children
 * in sequence and throws a NullPointerException naming the first one it cannot find. The root is
 * also exposed as the container field.
 */
package app.blogs.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.HeaderBinding;
import app.common.ui.SearchBarBinding;

import etalon.sports.ru.blogs.R;
import etalon.sports.ru.other.TribunaWebView;

public final class BlogsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBinding toolbarBinding;

  @NonNull
  public final SearchBarBinding searchBarBinding;

  @NonNull
  public final BlogProgressBinding progressBinding;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TribunaWebView webView;

  private BlogsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding toolbarBinding, @NonNull SearchBarBinding searchBarBinding,
      @NonNull BlogProgressBinding progressBinding, @NonNull ConstraintLayout container,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TribunaWebView webView) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.searchBarBinding = searchBarBinding;
    this.progressBinding = progressBinding;
    this.container = container;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogsToolbarBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the throw below can name it.
    int id;
    missingId: {
      id = R.id.k;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Each sub-layout gets its own binding built from the found view, so callers reach its
      // children through fields such as toolbarBinding rather than through this class.
      HeaderBinding toolbarBinding = HeaderBinding.bind(headerView);

      id = R.id.t;
      View searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }
      SearchBarBinding searchBarBinding = SearchBarBinding.bind(searchBarView);

      id = R.id.A;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      BlogProgressBinding progressBinding = BlogProgressBinding.bind(progressView);

      // A root cast takes the place of a lookup; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.E;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.L;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.T;
      // The field has the TribunaWebView type, so the view with this ID must be that type, or the
      // assignment from the generic lookup throws ClassCastException.
      TribunaWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root and the container are the same object passed twice.
      return new BlogsToolbarBinding((ConstraintLayout) rootView, toolbarBinding,
          searchBarBinding, progressBinding, container, progressBar, toolbar, webView);
    }
    // Reached only through a break; the message carries the resource name of the ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
