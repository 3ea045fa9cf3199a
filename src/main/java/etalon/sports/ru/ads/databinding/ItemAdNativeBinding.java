/*
 * Binds a native ad row that the caller has already inflated, since it has bind but no inflate.
 * bind checks the eight child views one after another, each inside the check of the one before,
 * and builds the binding only when the innermost check passes. adView and mediaView are Google
 * Mobile Ads view types, so the views at those ids must be those classes, or the lookup's cast
 * throws.
 */
package etalon.sports.ru.ads.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import etalon.sports.ru.ads.R;

/**
 * Holds the views of a native ad row of a list: the top divider, the spacer above the ad, and the
 * ad view with its icon, texts and media. Every field is non-null once bind returns.
 */
public final class ItemAdNativeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final View dividerTop;

  @NonNull public final View bodyContainer;

  @NonNull public final NativeAdView adView;

  @NonNull public final ImageView icon;

  @NonNull public final TextView store;

  @NonNull public final MediaView mediaView;

  @NonNull public final TextView price;

  @NonNull public final TextView headline;

  /**
   * Private, so an instance exists only once bind has found all eight views.
   */
  private ItemAdNativeBinding(
      @NonNull LinearLayout rootView,
      @NonNull View dividerTop,
      @NonNull View bodyContainer,
      @NonNull NativeAdView adView,
      @NonNull ImageView icon,
      @NonNull TextView store,
      @NonNull MediaView mediaView,
      @NonNull TextView price,
      @NonNull TextView headline) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.bodyContainer = bodyContainer;
    this.adView = adView;
    this.icon = icon;
    this.store = store;
    this.mediaView = mediaView;
    this.price = price;
    this.headline = headline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdNativeBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so on failure the message names the first view
    // that was missing.
    int id = R.id.dividerTop;
    // Each lookup runs only if the one before succeeded, so a missing view stops the search and
    // the views after it are never looked up.
    View dividerTop = ViewBindings.findChildViewById(rootView, id);
    if (dividerTop != null) {
      id = R.id.bodyContainer;
      View bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer != null) {
        id = R.id.adView;
        // The lookup casts to the variable's type, so a view at this id that is not a NativeAdView
        // throws ClassCastException rather than taking the missing-view path.
        NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
          id = R.id.icon;
          ImageView icon = ViewBindings.findChildViewById(rootView, id);
          if (icon != null) {
            id = R.id.store;
            TextView store = ViewBindings.findChildViewById(rootView, id);
            if (store != null) {
              id = R.id.mediaView;
              MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
              if (mediaView != null) {
                id = R.id.price;
                TextView price = ViewBindings.findChildViewById(rootView, id);
                if (price != null) {
                  id = R.id.headline;
                  TextView headline = ViewBindings.findChildViewById(rootView, id);
                  if (headline != null) {
                    // The root must be a LinearLayout, or this cast throws.
                    return new ItemAdNativeBinding((LinearLayout) rootView, dividerTop,
                        bodyContainer, adView, icon, store, mediaView, price, headline);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any check fails. For example, with no price view, id is R.id.price and the
    // message ends in package:id/price.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
