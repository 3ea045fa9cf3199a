/*
 * Binds one feed row whose root is a ConstraintLayout. The row has three plain views, two included
 * layouts wrapped in their own binding classes, a nested ConstraintLayout and six text views. bind
 * looks them up in a fixed order and binds each include right after finding it. It stops at the
 * first missing view with a NullPointerException that names its resource id. When all are present,
 * bind hands everything to the private constructor, so every public field in an instance is
 * non-null.
 */
package app.feed.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.AdsBinding;
import databinding.BettingBinding;
import etalon.sports.ru.feed.R;

/** ViewBinding for UI elements. */
public final class FeedItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Wraps the included view found under R.id.l; the views inside that include are reached through
   * this binding, not through fields of this class.
   */
  @NonNull
  public final AdsBinding ratingInfo;

  @NonNull
  public final BettingBinding footer;

  /**
   * A ConstraintLayout found by lookup under R.id.n, separate from container, which is the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as root; bind assigns both from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView commentsView;

  @NonNull
  public final TextView countView;

  private FeedItemBinding(
      @NonNull ConstraintLayout root,
      @NonNull View divider,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon,
      @NonNull AdsBinding ratingInfo,
      @NonNull BettingBinding footer,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout container,
      @NonNull TextView titleView,
      @NonNull TextView subtitleView,
      @NonNull TextView dateView,
      @NonNull TextView authorView,
      @NonNull TextView commentsView,
      @NonNull TextView countView) {
    this.root = root;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.ratingInfo = ratingInfo;
    this.footer = footer;
    this.contentLayout = contentLayout;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.authorView = authorView;
    this.commentsView = commentsView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the message after the block names the one that failed;
    // for example, if every view up to footer is found but R.id.n is absent, the exception names
    // R.id.n and the text views are never searched.
    int id;
    missingId: {
      id = R.id.e;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.l;
      View ratingInfo = ViewBindings.findChildViewById(rootView, id);
      if (ratingInfo == null) {
        break missingId;
      }
      // The include is bound only after its null check, so AdsBinding.bind never receives null
      // from here; anything it throws for its own children is not caught by this method.
      AdsBinding bindingratingInfo = AdsBinding.bind(ratingInfo);

      id = R.id.m;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      BettingBinding bindingfooter = BettingBinding.bind(footer);

      id = R.id.n;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from rootView itself instead of a lookup, so it can never trigger the missing-view
      // path; a wrong root type fails here with ClassCastException after six lookups have
      // succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.A;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.B;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.E;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.F;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.G;
      TextView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.M;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      return new FeedItemBinding((ConstraintLayout) rootView, divider, leftIcon, rightIcon,
          bindingratingInfo, bindingfooter, contentLayout, container, titleView, subtitleView,
          dateView, authorView, commentsView, countView);
    }
    // Reached only by break; getResourceName converts the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
