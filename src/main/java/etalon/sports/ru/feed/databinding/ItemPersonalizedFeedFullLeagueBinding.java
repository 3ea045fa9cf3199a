/*
 * Wraps an inflated row with a LinearLayout root, exposing its image, title and check box. bind
 * checks img_personalized, title_text and check_box in that order and returns a binding only when
 * all three exist below the given view.
 */
package etalon.sports.ru.feed.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.feed.R;

/**
 * Holds the views of a league or world football row of the personalised feed settings
 * (item_personalized_feed_full_league).
 */
public final class ItemPersonalizedFeedFullLeagueBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgPersonalized;

  @NonNull public final TextView titleText;

  @NonNull public final CheckBox checkBox;

  private ItemPersonalizedFeedFullLeagueBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imgPersonalized,
      @NonNull TextView titleText,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.imgPersonalized = imgPersonalized;
    this.titleText = titleText;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalizedFeedFullLeagueBinding bind(@NonNull View view) {
    // Each nested if reassigns id before its lookup, so a miss at any depth leaves id on the
    // lookup that returned null. For example, id is title_text when only the image was found.
    int id = R.id.img_personalized;
    ImageView imgPersonalized = ViewBindings.findChildViewById(view, id);
    if (imgPersonalized != null) {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText != null) {
        id = R.id.check_box;
        CheckBox checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
          return new ItemPersonalizedFeedFullLeagueBinding((LinearLayout) view, imgPersonalized, titleText, checkBox);
        }
      }
    }
    // The name comes from the view's own Resources, so the message reads package:id/entry rather
    // than a bare integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
