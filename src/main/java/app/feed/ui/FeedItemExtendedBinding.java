/*
 * Binds an expanded feed row whose root is a ConstraintLayout. It holds the same kinds of views as
 * FeedItemBinding, plus a status LinearLayout and two more text views. bind looks up fifteen
 * children in a fixed order and wraps the two included layouts in AdsBinding and BettingBinding as
 * soon as each is found. It stops at the first absent view with a NullPointerException naming its
 * id. bodyLayout is not looked up but set from the root, so it is always the same object as root.
 */
package app.feed.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.AdsBinding;
import databinding.BettingBinding;
import etalon.sports.ru.feed.R;

/** ViewBinding for UI elements. */
public final class FeedItemExtendedBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Wraps the included view under R.id.l; its inner views are accessed through AdsBinding, not
   * here.
   */
  @NonNull
  public final AdsBinding ratingInfo;

  @NonNull
  public final BettingBinding footer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * Same object as root; bind assigns both from rootView cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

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
  public final TextView viewsCountView;

  @NonNull
  public final TextView repliesView;

  @NonNull
  public final TextView countView;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields are declared.
   */
  private FeedItemExtendedBinding(
      @NonNull ConstraintLayout root,
      @NonNull View divider,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon,
      @NonNull AdsBinding ratingInfo,
      @NonNull BettingBinding footer,
      @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout statusLayout,
      @NonNull ConstraintLayout bodyLayout,
      @NonNull TextView titleView,
      @NonNull TextView subtitleView,
      @NonNull TextView dateView,
      @NonNull TextView authorView,
      @NonNull TextView commentsView,
      @NonNull TextView viewsCountView,
      @NonNull TextView repliesView,
      @NonNull TextView countView) {
    this.root = root;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.ratingInfo = ratingInfo;
    this.footer = footer;
    this.contentLayout = contentLayout;
    this.statusLayout = statusLayout;
    this.bodyLayout = bodyLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.authorView = authorView;
    this.commentsView = commentsView;
    this.viewsCountView = viewsCountView;
    this.repliesView = repliesView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedItemExtendedBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; for example, if fourteen views are found and only
    // countView is absent, the message names R.id.M.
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
      // Wrapped right after its null check, so the nested bind always gets a real view; any
      // exception it throws passes out of this method unchanged.
      AdsBinding bindingratingInfo = AdsBinding.bind(ratingInfo);

      id = R.id.m;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Same pattern as ratingInfo: the footer include is bound only once its view is known to
      // exist.
      BettingBinding bindingfooter = BettingBinding.bind(footer);

      id = R.id.n;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.o;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // Set from rootView rather than searched for, so it cannot take the missing-view path; a
      // root that is not a ConstraintLayout throws ClassCastException here, after the first seven
      // lookups have succeeded.
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

      // From here on, some ids shared with FeedItemBinding map to other fields: R.id.A is
      // subtitleView here but titleView there, and R.id.E is commentsView here but dateView there.
      id = R.id.z;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.A;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.B;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.D;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.E;
      TextView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.G;
      TextView viewsCountView = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountView == null) {
        break missingId;
      }

      id = R.id.L;
      TextView repliesView = ViewBindings.findChildViewById(rootView, id);
      if (repliesView == null) {
        break missingId;
      }

      id = R.id.M;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // This cast and the one for bodyLayout act on the same rootView, so root and bodyLayout end
      // up as one object.
      return new FeedItemExtendedBinding((ConstraintLayout) rootView, divider, leftIcon, rightIcon,
          bindingratingInfo, bindingfooter, contentLayout, statusLayout, bodyLayout, titleView,
          subtitleView, dateView, authorView, commentsView, viewsCountView, repliesView, countView);
    }
    // Reached only by break; the message is the fixed prefix followed by the resource name of
    // whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
