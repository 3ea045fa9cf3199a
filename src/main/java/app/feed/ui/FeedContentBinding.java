/*
 * Binds a ConstraintLayout-rooted layout with a title, a divider, a progress bar, a list and an
 * empty-state text. bind looks up five children one after another through ViewBindings and stops
 * at the first null, and the exception message names that id. contentLayout is not looked up but
 * taken from the root itself. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package app.feed.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.feed.R;

/** ViewBinding for UI elements. */
public final class FeedContentBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  /**
   * Same object as root; bind assigns both from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  private FeedContentBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView titleView,
      @NonNull View divider,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyView) {
    this.root = root;
    this.titleView = titleView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labeled block can report which
    // one failed; if titleView and divider are found but progressBar is not, the message names
    // R.id.u.
    int id;
    missingId: {
      id = R.id.a;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.e;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout passes the first
      // two checks and then fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.u;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.w;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.C;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new FeedContentBinding((ConstraintLayout) rootView, titleView, divider, contentLayout,
          progressBar, recyclerView, emptyView);
    }
    // Runs only after a break; every successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
