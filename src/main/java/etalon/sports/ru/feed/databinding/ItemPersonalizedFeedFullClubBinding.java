/*
 * Wraps an inflated club row whose root is a LinearLayout, exposing its image, two texts and check
 * box as typed fields. bind looks the four ids up in turn and builds the binding only when all of
 * them are present; otherwise it throws, naming the id that failed.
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
 * Holds the views of a club row of the personalised feed settings (item_personalized_feed_full_club).
 */
public final class ItemPersonalizedFeedFullClubBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView image;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final CheckBox checkBox;

  private ItemPersonalizedFeedFullClubBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalizedFeedFullClubBinding bind(@NonNull View view) {
    // id is updated before each lookup and left alone after a miss, so the nested ifs fall out to
    // the throw holding the failed id. A missing subtitle_text, for instance, is reported even if
    // check_box is also absent.
    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(view, id);
    if (image != null) {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText != null) {
        id = R.id.subtitle_text;
        TextView subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText != null) {
          id = R.id.check_box;
          CheckBox checkBox = ViewBindings.findChildViewById(view, id);
          if (checkBox != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemPersonalizedFeedFullClubBinding((LinearLayout) view, image, titleText, subtitleText, checkBox);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
