/*
 * Binds a native ad layout whose root is a NativeAdView to typed fields for its advertiser, body,
 * icon, media, call-to-action, headline, price and store views. bind casts the root first, then
 * finds each child by ID in sequence. It throws a NullPointerException naming the first child it
 * cannot find. The root is also exposed as adView.
 */
package app.ui.ads;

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

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final View advertiserContainer;

  @NonNull
  public final TextView body;

  @NonNull
  public final View bodyContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final LinearLayout callToActionContainer;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView store;

  private NativeAdBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView adView,
      @NonNull View advertiserContainer, @NonNull TextView body, @NonNull View bodyContainer,
      @NonNull ImageView icon, @NonNull MediaView mediaView,
      @NonNull LinearLayout callToActionContainer, @NonNull TextView headline,
      @NonNull TextView price, @NonNull TextView store) {
    this.rootView = rootView;
    this.adView = adView;
    this.advertiserContainer = advertiserContainer;
    this.body = body;
    this.bodyContainer = bodyContainer;
    this.icon = icon;
    this.mediaView = mediaView;
    this.callToActionContainer = callToActionContainer;
    this.headline = headline;
    this.price = price;
    this.store = store;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the shared throw names the exact ID that failed.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a NativeAdView fails with
      // ClassCastException even when every child is present.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.b;
      // Any of the nine lookups that returns null ends the block at once, so the children after it
      // are never searched.
      View advertiserContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertiserContainer == null) {
        break missingId;
      }

      id = R.id.c;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.d;
      View bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.f;
      // The view with this ID must be the SDK's MediaView for the assignment from the generic
      // lookup to succeed.
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.g;
      LinearLayout callToActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (callToActionContainer == null) {
        break missingId;
      }

      id = R.id.h;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.i;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.j;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      // The root and adView are the same NativeAdView object passed twice.
      return new NativeAdBinding((NativeAdView) rootView, adView, advertiserContainer, body,
          bodyContainer, icon, mediaView, callToActionContainer, headline, price, store);
    }
    // Reached only through a break; the message gives the resource name of the last assigned id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
