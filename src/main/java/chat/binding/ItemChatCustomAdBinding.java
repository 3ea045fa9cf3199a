/*
 * Binds the custom ad row of the chat list: bind looks up the avatar, date, time and title views
 * under the row's ConstraintLayout root, in that order, and builds the binding only when all four
 * exist. Each lookup first stores its id in the shared id variable, so falling out of the nested
 * checks leaves the id of the first missing view for the NullPointerException message.
 */
package chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;

/**
 * Holds the views of a chat row (item_chat_custom_ad).
 */
public final class ItemChatCustomAdBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ImageView imgAvatar;

  @NonNull public final TextView dateView;

  @NonNull public final TextView timeView;

  @NonNull public final TextView titleView;

  private ItemChatCustomAdBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar,
      @NonNull TextView dateView,
      @NonNull TextView timeView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.dateView = dateView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomAdBinding bind(@NonNull View view) {
    int id = R.id.imgAvatar;
    ImageView imgAvatar = ViewBindings.findChildViewById(view, id);
    if (imgAvatar != null) {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(view, id);
      if (dateView != null) {
        id = R.id.timeView;
        TextView timeView = ViewBindings.findChildViewById(view, id);
        if (timeView != null) {
          // If only titleView is absent, the three earlier lookups succeed and the error reports
          // R.id.titleView by its resource name.
          id = R.id.titleView;
          TextView titleView = ViewBindings.findChildViewById(view, id);
          if (titleView != null) {
            // The root cast throws ClassCastException if the row was inflated with a different
            // root type.
            return new ItemChatCustomAdBinding((ConstraintLayout) view, imgAvatar, dateView, timeView, titleView);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
