/*
 * Wraps the inflated player profile screen. bind looks up its eighteen views and the root of the
 * included placeholder among the given root's children, one after another, and hands them all to
 * the private constructor. Callers then reach every view through the public final fields, and the
 * placeholder's own views through headerBinding. The first missing view stops binding with a
 * NullPointerException that names its id, so a binding with a null field is never built.
 */
package player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import etalon.sports.ru.player.R;
import shared.PlaceholderBinding;

/**
 * Holds the views of the player profile screen: its collapsing header, the tabs and their pager,
 * the pull-to-refresh, the progress and the included error state.
 */
public final class FragmentPlayerProfileAwayBinding implements ViewBinding {

  /**
   * The view that bind was called with. It is kept as a plain View, unlike the row bindings, so
   * any root type is accepted without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull public final Toolbar toolbar;
  @NonNull public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull public final AppBarLayout appBar;
  @NonNull public final SwipeRefreshLayout refreshLayout;
  @NonNull public final ViewPager viewpager;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final ProgressBar progress;
  @NonNull public final TextView scoreView;
  @NonNull public final TextView teamOneView;
  @NonNull public final TextView infoView;
  @NonNull public final TextView teamTwoView;
  @NonNull public final TextView statusView;
  @NonNull public final ImageView imgPlayer;
  @NonNull public final ImageView imgTeamLogo;
  @NonNull public final ImageView imgPlayerFlag;
  @NonNull public final TextView dateView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;
  /**
   * The binding of the included placeholder layout, built from that layout's root inside bind. Its
   * views are reached through this binding rather than through fields here.
   */
  @NonNull public final PlaceholderBinding headerBinding;

  /**
   * Private, so instances come only from bind, which passes every argument non-null. The arguments
   * follow the order of the fields.
   */
  private FragmentPlayerProfileAwayBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppBarLayout appBar, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ViewPager viewpager, @NonNull TabLayout tabLayout, @NonNull ProgressBar progress, @NonNull TextView scoreView, @NonNull TextView teamOneView, @NonNull TextView infoView, @NonNull TextView teamTwoView, @NonNull TextView statusView, @NonNull ImageView imgPlayer, @NonNull ImageView imgTeamLogo, @NonNull ImageView imgPlayerFlag, @NonNull TextView dateView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull PlaceholderBinding headerBinding) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.appBar = appBar;
    this.refreshLayout = refreshLayout;
    this.viewpager = viewpager;
    this.tabLayout = tabLayout;
    this.progress = progress;
    this.scoreView = scoreView;
    this.teamOneView = teamOneView;
    this.infoView = infoView;
    this.teamTwoView = teamTwoView;
    this.statusView = statusView;
    this.imgPlayer = imgPlayer;
    this.imgTeamLogo = imgTeamLogo;
    this.imgPlayerFlag = imgPlayerFlag;
    this.dateView = dateView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.headerBinding = headerBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerProfileAwayBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    // The labelled block lets each failed lookup leave with a single break. The return at its end
    // runs only when every lookup succeeds, and a break skips straight to the throw after the
    // block.
    missingId: {
      // Lookups run in field order, so when several views are absent, the error names the first of
      // them; the toolbar is checked before all others.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(view, id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(view, id);
      if (viewpager == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }
      // The header texts and images follow. Each is typed by its declared class, so a view that
      // has the id but is of another class fails with a ClassCastException at this assignment
      // rather than the missing-view error.
      id = R.id.scoreView;
      TextView scoreView = ViewBindings.findChildViewById(view, id);
      if (scoreView == null) {
        break missingId;
      }
      id = R.id.teamOneView;
      TextView teamOneView = ViewBindings.findChildViewById(view, id);
      if (teamOneView == null) {
        break missingId;
      }
      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(view, id);
      if (infoView == null) {
        break missingId;
      }
      id = R.id.teamTwoView;
      TextView teamTwoView = ViewBindings.findChildViewById(view, id);
      if (teamTwoView == null) {
        break missingId;
      }
      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(view, id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.imgPlayer;
      ImageView imgPlayer = ViewBindings.findChildViewById(view, id);
      if (imgPlayer == null) {
        break missingId;
      }
      id = R.id.imgTeamLogo;
      ImageView imgTeamLogo = ViewBindings.findChildViewById(view, id);
      if (imgTeamLogo == null) {
        break missingId;
      }
      id = R.id.imgPlayerFlag;
      ImageView imgPlayerFlag = ViewBindings.findChildViewById(view, id);
      if (imgPlayerFlag == null) {
        break missingId;
      }
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(view, id);
      if (dateView == null) {
        break missingId;
      }
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(view, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.headerBinding;
      // Only the included layout's root is looked up here, as a plain View. The views inside it
      // are found when PlaceholderBinding.bind runs next.
      View headerBindingView = ViewBindings.findChildViewById(view, id);
      if (headerBindingView == null) {
        break missingId;
      }
      // Bound last, after every direct lookup has succeeded, so a missing view of this screen is
      // reported before any view inside the placeholder is looked up.
      PlaceholderBinding headerBinding = PlaceholderBinding.bind(headerBindingView);
      // Passes view uncast as the root. The arguments must stay in the constructor's parameter
      // order, or views of the same class would be swapped without any error.
      return new FragmentPlayerProfileAwayBinding(view, toolbar, collapsingToolbar, appBar, refreshLayout, viewpager, tabLayout, progress, scoreView, teamOneView, infoView, teamTwoView, statusView, imgPlayer, imgTeamLogo, imgPlayerFlag, dateView, titleView, subtitleView, headerBinding);
    }
    // Turns the failed id into its resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
