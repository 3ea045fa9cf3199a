/*
 * Binds a tabbed screen whose root is a MotionLayout. It holds a header, a ViewPager2, a tab
 * layout, an included page indicator bound through FeedIndicatorBinding and a state view bound
 * through ElementMapper. bind looks these up in order, binds each include right after finding it,
 * and throws a NullPointerException naming the first absent id. motionRoot is set from the root,
 * not looked up.
 */
package app.feed.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ElementMapper;
import ui.binding.HeaderBinding;
import etalon.sports.ru.base.ui.tabs.ScrollableAndFilledTabLayout;
import etalon.sports.ru.feed.R;

/** ViewBinding for UI elements. */
public final class FeedTabsBinding implements ViewBinding {
  @NonNull private final MotionLayout root;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ScrollableAndFilledTabLayout tabs;

  /**
   * Built by FeedIndicatorBinding.bind, so by the time it is stored it already holds a non-null
   * indicator and pager.
   */
  @NonNull
  public final FeedIndicatorBinding indicator;

  @NonNull
  public final ElementMapper stateView;

  /**
   * Same object as root; bind assigns both from rootView.
   */
  @NonNull
  public final MotionLayout motionRoot;

  private FeedTabsBinding(
      @NonNull MotionLayout root,
      @NonNull HeaderBinding header,
      @NonNull ViewPager2 pager,
      @NonNull ScrollableAndFilledTabLayout tabs,
      @NonNull FeedIndicatorBinding indicator,
      @NonNull ElementMapper stateView,
      @NonNull MotionLayout motionRoot) {
    this.root = root;
    this.header = header;
    this.pager = pager;
    this.tabs = tabs;
    this.indicator = indicator;
    this.stateView = stateView;
    this.motionRoot = motionRoot;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedTabsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; if header, pager and tabs are found but R.id.h is
    // not, the message names R.id.h.
    int id;
    missingId: {
      id = R.id.d;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding bindingheader = HeaderBinding.bind(header);

      id = R.id.f;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.g;
      ScrollableAndFilledTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.h;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      // FeedIndicatorBinding.bind throws its own NullPointerException if the included view lacks
      // its indicator or pager, so a failure here names an id from that layout and does not pass
      // through this method's missing-view path.
      FeedIndicatorBinding bindingindicator = FeedIndicatorBinding.bind(indicator);

      id = R.id.q;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      ElementMapper bindingstateView = ElementMapper.bind(stateView);

      // This cast comes after every lookup, so a root that is not a MotionLayout fails here with
      // ClassCastException.
      MotionLayout motionRoot = (MotionLayout) rootView;

      return new FeedTabsBinding((MotionLayout) rootView, bindingheader, pager, tabs,
          bindingindicator, bindingstateView, motionRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
