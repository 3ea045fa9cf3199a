/*
 * Wraps an already inflated match teaser row so callers reach its child views through typed fields
 * instead of repeated id lookups. The static bind searches a fixed list of ids under the given
 * root and stops at the first miss. When every view is found, it hands them all to the private
 * constructor, together with the two included layouts bound through their own bind methods.
 * Instances never change after construction, and getRoot returns the same root view that bind
 * received.
 */
package etalon.sports.ru.feed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.AdsBinding;
import databinding.BettingBinding;
import etalon.sports.ru.feed.R;

/**
 * Holds the views of a match teaser with its score above the feed (item_match_compact_list_scored). Every field is non-null once bind returns.
 */
public final class ItemMatchCompactListScoredBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to ConstraintLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ImageView imgHomeTeam;

  @NonNull public final TextView commentsView;

  @NonNull public final TextView titleView;

  @NonNull public final ImageView imgAwayTeam;

  @NonNull public final TextView subtitleView;

  @NonNull public final TextView authorView;

  @NonNull public final TextView countView;

  @NonNull public final TextView dateView;

  @NonNull public final FrameLayout statusLayout;

  @NonNull public final TextView scoreView;

  @NonNull public final TextView timeView;

  /**
   * Binding of the included betting layout, built from the view with id ltBetting; that layout's
   * children are reached through it, not through this class.
   */
  @NonNull public final BettingBinding ltBetting;

  @NonNull public final AdsBinding ltAds;

  /**
   * Private so instances come only from bind, which has already checked that each argument exists;
   * the constructor only stores references.
   */
  private ItemMatchCompactListScoredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHomeTeam,
      @NonNull TextView commentsView,
      @NonNull TextView titleView,
      @NonNull ImageView imgAwayTeam,
      @NonNull TextView subtitleView,
      @NonNull TextView authorView,
      @NonNull TextView countView,
      @NonNull TextView dateView,
      @NonNull FrameLayout statusLayout,
      @NonNull TextView scoreView,
      @NonNull TextView timeView,
      @NonNull BettingBinding ltBetting,
      @NonNull AdsBinding ltAds) {
    this.rootView = rootView;
    this.imgHomeTeam = imgHomeTeam;
    this.commentsView = commentsView;
    this.titleView = titleView;
    this.imgAwayTeam = imgAwayTeam;
    this.subtitleView = subtitleView;
    this.authorView = authorView;
    this.countView = countView;
    this.dateView = dateView;
    this.statusLayout = statusLayout;
    this.scoreView = scoreView;
    this.timeView = timeView;
    this.ltBetting = ltBetting;
    this.ltAds = ltAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first required id that has no view below rootView.
   */
  @NonNull
  public static ItemMatchCompactListScoredBinding bind(@NonNull View rootView) {
    // Assigned only just before each break, so the read after the labeled block always sees the id
    // of the lookup that failed.
    int id;
    // The block's last statement returns, so code after it runs only when a break leaves the block
    // early.
    missingId: {
      // Lookups run in this order and stop at the first null. If titleView and scoreView are both
      // absent, imgHomeTeam and commentsView are found and titleView fails. scoreView is never
      // searched, so the message names titleView.
      ImageView imgHomeTeam = ViewBindings.findChildViewById(rootView, R.id.imgHomeTeam);
      if (imgHomeTeam == null) {
        id = R.id.imgHomeTeam;
        break missingId;
      }
      TextView commentsView = ViewBindings.findChildViewById(rootView, R.id.commentsView);
      if (commentsView == null) {
        id = R.id.commentsView;
        break missingId;
      }
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        id = R.id.titleView;
        break missingId;
      }
      ImageView imgAwayTeam = ViewBindings.findChildViewById(rootView, R.id.imgAwayTeam);
      if (imgAwayTeam == null) {
        id = R.id.imgAwayTeam;
        break missingId;
      }
      TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitleView);
      if (subtitleView == null) {
        id = R.id.subtitleView;
        break missingId;
      }
      TextView authorView = ViewBindings.findChildViewById(rootView, R.id.authorView);
      if (authorView == null) {
        id = R.id.authorView;
        break missingId;
      }
      TextView countView = ViewBindings.findChildViewById(rootView, R.id.countView);
      if (countView == null) {
        id = R.id.countView;
        break missingId;
      }
      TextView dateView = ViewBindings.findChildViewById(rootView, R.id.dateView);
      if (dateView == null) {
        id = R.id.dateView;
        break missingId;
      }
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, R.id.statusLayout);
      if (statusLayout == null) {
        id = R.id.statusLayout;
        break missingId;
      }
      TextView scoreView = ViewBindings.findChildViewById(rootView, R.id.scoreView);
      if (scoreView == null) {
        id = R.id.scoreView;
        break missingId;
      }
      TextView timeView = ViewBindings.findChildViewById(rootView, R.id.timeView);
      if (timeView == null) {
        id = R.id.timeView;
        break missingId;
      }
      View ltBettingView = ViewBindings.findChildViewById(rootView, R.id.ltBetting);
      if (ltBettingView == null) {
        id = R.id.ltBetting;
        break missingId;
      }
      // The included layout is bound as soon as it is found; anything BettingBinding.bind throws
      // leaves this method before ltAds is looked up.
      BettingBinding ltBetting = BettingBinding.bind(ltBettingView);
      View ltAdsView = ViewBindings.findChildViewById(rootView, R.id.ltAds);
      if (ltAdsView == null) {
        id = R.id.ltAds;
        break missingId;
      }
      AdsBinding ltAds = AdsBinding.bind(ltAdsView);
      // The cast requires a ConstraintLayout root; any other root throws ClassCastException here,
      // even after every lookup succeeded.
      return new ItemMatchCompactListScoredBinding((ConstraintLayout) rootView, imgHomeTeam, commentsView, titleView, imgAwayTeam, subtitleView, authorView, countView, dateView, statusLayout, scoreView, timeView, ltBetting, ltAds);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows id/timeView rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
