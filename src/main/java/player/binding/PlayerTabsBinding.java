/*
 * Binds a screen whose root is a SwipeRefreshLayout wrapping an app bar with a collapsing toolbar,
 * images, info and stats rows, a tab layout, a ViewPager and an included header. bind resolves
 * twenty child ids one by one and wraps the header include with HeaderBinding.bind as soon as it
 * is found. It stops at the first miss and throws with that id's resource name. On success every
 * view goes to the private constructor, callers read them through the public final fields, and
 * getRoot and refreshLayout both return the root.
 */
package player.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ui.binding.HeaderBinding;
import etalon.sports.ru.base.ui.tabs.ScrollableAndFilledTabLayout;
import etalon.sports.ru.other.LeagueGothicRegularTextView;
import etalon.sports.ru.player.R;

public final class PlayerTabsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LeagueGothicRegularTextView scoreView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ScrollableAndFilledTabLayout tabLayout;

  @NonNull
  public final TextView teamOneView;

  @NonNull
  public final TextView teamTwoView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor takes twenty-two views in alphabetical field order, unrelated to the lookup
   * order in bind. Many share TextView, ImageView or LinearLayout, so a swapped argument still
   * compiles and binds the wrong view. The call at the end of bind must therefore track this list
   * exactly.
   */
  private PlayerTabsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backgroundImage, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout contentFrame, @NonNull ImageView coverImage, @NonNull TextView dateView,
      @NonNull HeaderBinding headerBinding, @NonNull TextView infoView,
      @NonNull LinearLayout infoLayout, @NonNull ImageView logoImage, @NonNull ViewPager pager,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LeagueGothicRegularTextView scoreView,
      @NonNull TextView statusView, @NonNull LinearLayout statsLayout,
      @NonNull TextView subtitleView, @NonNull ScrollableAndFilledTabLayout tabLayout,
      @NonNull TextView teamOneView, @NonNull TextView teamTwoView, @NonNull Toolbar toolbar,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backgroundImage = backgroundImage;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.coverImage = coverImage;
    this.dateView = dateView;
    this.headerBinding = headerBinding;
    this.infoView = infoView;
    this.infoLayout = infoLayout;
    this.logoImage = logoImage;
    this.pager = pager;
    this.refreshLayout = refreshLayout;
    this.scoreView = scoreView;
    this.statusView = statusView;
    this.statsLayout = statsLayout;
    this.subtitleView = subtitleView;
    this.tabLayout = tabLayout;
    this.teamOneView = teamOneView;
    this.teamTwoView = teamTwoView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerTabsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; if R.id.l is found but R.id.m is not, control leaves
    // the labeled block with id equal to R.id.m, and the exception names it.
    int id;
    missingId: {
      id = R.id.a;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Binding the include here, before the other lookups, means HeaderBinding.bind runs even if
      // a later id is missing and the method throws.
      HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

      id = R.id.k;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.l;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.m;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.n;
      // The generic result of findChildViewById is cast to AppBarLayout on assignment, so a view
      // of a different class under this id throws ClassCastException rather than taking the null
      // branch.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.o;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.q;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.u;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.v;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // refreshLayout is the root itself, cast rather than looked up, so it never triggers the
      // missing-id path. A root that is not a SwipeRefreshLayout throws ClassCastException here,
      // before the remaining lookups run.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.D;
      // The custom tab layout, and below it the LeagueGothicRegularTextView score view, are
      // checked for type only through the assignment cast; the search itself matches on id alone.
      ScrollableAndFilledTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.E;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.H;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.I;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.P;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.Q;
      LeagueGothicRegularTextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.W;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.Z;
      TextView teamOneView = ViewBindings.findChildViewById(rootView, id);
      if (teamOneView == null) {
        break missingId;
      }

      id = R.id.a0;
      TextView teamTwoView = ViewBindings.findChildViewById(rootView, id);
      if (teamTwoView == null) {
        break missingId;
      }

      id = R.id.k0;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The ViewPager is the last required view, so reaching the return below means all twenty
      // lookups succeeded.
      id = R.id.x0;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order; refreshLayout and the
      // cast root pass the same object.
      return new PlayerTabsBinding((SwipeRefreshLayout) rootView, appBar, backgroundImage,
          collapsingToolbar, contentFrame, coverImage, dateView, binding_headerBinding, infoView,
          infoLayout, logoImage, pager, refreshLayout, scoreView, statusView, statsLayout,
          subtitleView, tabLayout, teamOneView, teamTwoView, toolbar, titleView);
    }
    // getResourceName yields the "package:type/entry" form of the failed id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
