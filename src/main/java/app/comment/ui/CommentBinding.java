/*
 * Connects the comment screen layout to typed view references so callers never look views up by id
 * themselves. The static bind walks the root view, finds each required child by id, wraps included
 * sub-layouts in their own bindings, and passes everything to the private constructor. getRoot
 * then returns the root the caller supplied. Any missing view stops binding with a
 * NullPointerException naming that view's resource.
 */
package app.comment.ui;

import android.view.View;
import android.widget.EditText;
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

import etalon.sports.ru.comment.R;

import ui.binding.HeaderBinding;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once.
 */
public final class CommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other two included fields hold nested bindings, not raw views; the included
   * views' children are reached through them.
   */
  @NonNull
  public final HeaderBinding includedHeader;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView attachButton;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final EmptyStateBinding includedFooter;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StatusBinding includedStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private CommentBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding includedHeader,
      @NonNull View dividerView, @NonNull EditText commentInput, @NonNull ImageView sendButton,
      @NonNull ImageView attachButton, @NonNull ConstraintLayout inputContainer,
      @NonNull EmptyStateBinding includedFooter, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull StatusBinding includedStatus, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView commentsList, @NonNull ConstraintLayout emptyContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.dividerView = dividerView;
    this.commentInput = commentInput;
    this.sendButton = sendButton;
    this.attachButton = attachButton;
    this.inputContainer = inputContainer;
    this.includedFooter = includedFooter;
    this.coordinatorLayout = coordinatorLayout;
    this.includedStatus = includedStatus;
    this.progressBar = progressBar;
    this.commentsList = commentsList;
    this.emptyContainer = emptyContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout, not a new lookup.
    return rootView;
  }

  /**
   * Looks up each required child in a fixed order and fails on the first one absent, so the error
   * names the earliest missing view in that order. The root must itself be a ConstraintLayout, or
   * the cast when building the result throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static CommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each null check breaks out of it with id
    // still set to the view just looked for, so the code after the block can report it.
    missingId: {
      id = R.id.m;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The included view is bound right away, before later lookups, so any exception from the
      // nested bind surfaces before the remaining ids are checked.
      HeaderBinding binding_includedHeader = HeaderBinding.bind(includedHeader);
      id = R.id.n;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.p;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }
      id = R.id.q;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      id = R.id.t;
      ImageView attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }
      id = R.id.w;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }
      id = R.id.y;
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      // Same immediate binding as the header; this include is typed as EmptyStateBinding.
      EmptyStateBinding binding_includedFooter = EmptyStateBinding.bind(includedFooter);
      id = R.id.z;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }
      id = R.id.A;
      View includedStatus = ViewBindings.findChildViewById(rootView, id);
      if (includedStatus == null) {
        break missingId;
      }
      StatusBinding binding_includedStatus = StatusBinding.bind(includedStatus);
      id = R.id.B;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.C;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }
      id = R.id.D;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      id = R.id.G;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.H;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.M;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.W;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the return skips the failure code below the
      // block.
      return new CommentBinding((ConstraintLayout) rootView, binding_includedHeader, dividerView,
          commentInput, sendButton, attachButton, inputContainer, binding_includedFooter,
          coordinatorLayout, binding_includedStatus, progressBar, commentsList, emptyContainer,
          swipeRefresh, toolbar, titleText, subtitleText);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that inflate and bind together see it at bind
    // time, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
