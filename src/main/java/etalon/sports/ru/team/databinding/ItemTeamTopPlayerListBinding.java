/*
 * Binds the top-players section layout to typed fields. bind finds the see-all text, the page
 * indicator and the ViewPager under the given root, in that order, and keeps them with the root
 * cast to LinearLayout. The first view not found stops the lookup with a NullPointerException
 * naming its resource.
 */
package etalon.sports.ru.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.rd.PageIndicatorView;
import etalon.sports.ru.team.R;

/**
 * Holds the views of the team's top players section: the pages, their indicator and the see-all action.
 */
public final class ItemTeamTopPlayerListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView seeAll;

  @NonNull public final PageIndicatorView statisticsRatingPagerIndicator;

  @NonNull public final ViewPager playersViewPager;

  private ItemTeamTopPlayerListBinding(@NonNull LinearLayout rootView, @NonNull TextView seeAll, @NonNull PageIndicatorView statisticsRatingPagerIndicator, @NonNull ViewPager playersViewPager) {
    this.rootView = rootView;
    this.seeAll = seeAll;
    this.statisticsRatingPagerIndicator = statisticsRatingPagerIndicator;
    this.playersViewPager = playersViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamTopPlayerListBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    // The lookups run in a fixed order and id is set before each one, so the message names the
    // first missing view. For example, with seeAll present and the indicator absent, id is still
    // R.id.statisticsRatingPagerIndicator when the break reaches the throw.
    missingId: {
      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(view, id);
      if (seeAll == null) {
        break missingId;
      }
      id = R.id.statisticsRatingPagerIndicator;
      // The result type is inferred from the variable. A view of another class under this id
      // therefore fails with ClassCastException, not with the missing-view message.
      PageIndicatorView statisticsRatingPagerIndicator = ViewBindings.findChildViewById(view, id);
      if (statisticsRatingPagerIndicator == null) {
        break missingId;
      }
      id = R.id.playersViewPager;
      ViewPager playersViewPager = ViewBindings.findChildViewById(view, id);
      if (playersViewPager == null) {
        break missingId;
      }
      return new ItemTeamTopPlayerListBinding((LinearLayout) view, seeAll, statisticsRatingPagerIndicator, playersViewPager);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
