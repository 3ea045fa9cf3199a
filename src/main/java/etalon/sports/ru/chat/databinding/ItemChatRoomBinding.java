/*
 * Wraps a chat room row's root LinearLayout with its image, four text views and new-message badge,
 * so callers reach each child by field instead of searching by ID. The static bind method looks up
 * every child under a given view. The private constructor only stores what bind found, and getRoot
 * hands back the layout passed to bind.
 */
package etalon.sports.ru.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;

/**
 * Holds the views of a chat room row (item_chat_room).
 */
public final class ItemChatRoomBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgRoom;

  @NonNull public final TextView txtName;

  @NonNull public final TextView txtNickName;

  @NonNull public final TextView txtMessage;

  @NonNull public final TextView txtDate;

  @NonNull public final View badgeNewMessage;

  private ItemChatRoomBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imgRoom,
      @NonNull TextView txtName,
      @NonNull TextView txtNickName,
      @NonNull TextView txtMessage,
      @NonNull TextView txtDate,
      @NonNull View badgeNewMessage) {
    this.rootView = rootView;
    this.imgRoom = imgRoom;
    this.txtName = txtName;
    this.txtNickName = txtNickName;
    this.txtMessage = txtMessage;
    this.txtDate = txtDate;
    this.badgeNewMessage = badgeNewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the children up in a fixed order, resetting id before each lookup. On the first miss the
   * nesting falls through, so id names exactly the absent view. Example: if imgRoom and txtName
   * are found but txtNickName is not, id is still R.id.txtNickName when the exception is built.
   */
  @NonNull
  public static ItemChatRoomBinding bind(@NonNull View view) {
    int id = R.id.imgRoom;
    ImageView imgRoom = ViewBindings.findChildViewById(view, id);
    if (imgRoom != null) {
      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(view, id);
      if (txtName != null) {
        id = R.id.txtNickName;
        TextView txtNickName = ViewBindings.findChildViewById(view, id);
        if (txtNickName != null) {
          id = R.id.txtMessage;
          TextView txtMessage = ViewBindings.findChildViewById(view, id);
          if (txtMessage != null) {
            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(view, id);
            if (txtDate != null) {
              id = R.id.badgeNewMessage;
              View badgeNewMessage = ViewBindings.findChildViewById(view, id);
              if (badgeNewMessage != null) {
                // The root is cast to LinearLayout only after all six children are found, so a
                // root of another type fails here with a ClassCastException rather than the
                // missing-view error.
                return new ItemChatRoomBinding((LinearLayout) view, imgRoom, txtName, txtNickName,
                    txtMessage, txtDate, badgeNewMessage);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the integer ID into its resource name for the message. It throws
    // Resources.NotFoundException if the view's resources do not know the ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
