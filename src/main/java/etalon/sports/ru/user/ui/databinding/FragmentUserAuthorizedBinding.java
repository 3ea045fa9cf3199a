/*
 * Binds the signed-in profile layout to typed fields. bind looks up six children under the root in
 * a fixed order: toolbar, profile card, divider, ban text, tabs and pager. Each is looked up only
 * after the one before it was found. The profile card is found as a plain view and handed to
 * ProfileBinding.bind, so ltUser is a nested binding over that included layout, not the view
 * itself.
 */
package etalon.sports.ru.user.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.ProfileBinding;
import etalon.sports.ru.user.ui.R;

/**
 * Holds the views of the signed-in user's profile: the toolbar, the profile card, the ban line
 * with its divider, and the tabs with their pager.
 */
public final class FragmentUserAuthorizedBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final Toolbar toolbar;

  @NonNull public final ProfileBinding ltUser;

  @NonNull public final View divider;

  @NonNull public final TextView txtBlockTime;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager viewPager;

  private FragmentUserAuthorizedBinding(
      @NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ProfileBinding ltUser,
      @NonNull View divider,
      @NonNull TextView txtBlockTime,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ltUser = ltUser;
    this.divider = divider;
    this.txtBlockTime = txtBlockTime;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAuthorizedBinding bind(@NonNull View view) {
    // id always holds the id of the most recent lookup, so a failure names the first missing view.
    // For example, with toolbar, ltUser and divider found but txtBlockTime absent, the message
    // names txtBlockTime and the tabs and pager are never looked up.
    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
    if (toolbar != null) {
      id = R.id.ltUser;
      View ltUser = ViewBindings.findChildViewById(view, id);
      if (ltUser != null) {
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
          id = R.id.txtBlockTime;
          TextView txtBlockTime = ViewBindings.findChildViewById(view, id);
          if (txtBlockTime != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
              id = R.id.viewPager;
              ViewPager viewPager = ViewBindings.findChildViewById(view, id);
              if (viewPager != null) {
                // ProfileBinding.bind runs only once every lookup has succeeded. The root cast
                // throws ClassCastException if the root is not a LinearLayout.
                return new FragmentUserAuthorizedBinding((LinearLayout) view, toolbar,
                    ProfileBinding.bind(ltUser), divider, txtBlockTime, tabLayout, viewPager);
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
