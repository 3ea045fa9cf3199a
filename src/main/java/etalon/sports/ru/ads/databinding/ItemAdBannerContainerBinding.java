/*
 * Finds and holds the banner row's two child views: the container a banner is put in and the
 * divider under it. inflate inflates item_ad_banner_container with the parent's layout params,
 * attaches it only when asked, and passes the root to bind, which throws, naming the id, if either
 * view is missing.
 */
package etalon.sports.ru.ads.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.ads.R;

/**
 * Holds the views of the banner row (item_ad_banner_container): the container the banner is put in and the divider under it.
 */
public final class ItemAdBannerContainerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final LinearLayout container;

  @NonNull public final View bottomDivider;

  /**
   * Private, so only bind creates instances, once both lookups have succeeded.
   */
  private ItemAdBannerContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.container = container;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBannerContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as the row itself, while the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_ad_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    // A break from either check skips the return and reaches the throw.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAdBannerContainerBinding((LinearLayout) rootView, container, bottomDivider);
    }
    // For example, with no divider, id is R.id.bottomDivider and the message ends in
    // package:id/bottomDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
