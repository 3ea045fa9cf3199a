/*
 * Binds a ConstraintLayout root that holds a page indicator and a height-wrapping pager. It looks
 * up the indicator first and the pager second, and throws a NullPointerException naming the first
 * id not found. FeedTabsBinding uses it to bind one of its included views.
 */
package app.feed.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import etalon.sports.ru.feed.R;
import etalon.sports.ru.match.other.HeightWrappingViewPager;

/** ViewBinding for UI elements. */
public final class FeedIndicatorBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final HeightWrappingViewPager pager;

  private FeedIndicatorBinding(
      @NonNull ConstraintLayout root,
      @NonNull PageIndicatorView indicator,
      @NonNull HeightWrappingViewPager pager) {
    this.root = root;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedIndicatorBinding bind(@NonNull View rootView) {
    // After a break, id is R.id.s when the indicator was missing and R.id.t when only the pager
    // was missing.
    int id;
    missingId: {
      id = R.id.s;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.t;
      HeightWrappingViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a wrong root type fails here
      // with ClassCastException.
      return new FeedIndicatorBinding((ConstraintLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
