/*
 * Binds the row of the user's own reply: the author block, the status text, the parent message's
 * avatar, nickname and text, and the imgDeleted and txtDeleted views. bind checks eight children
 * of the ConstraintLayout root in a fixed order, nesting each lookup inside the previous one's
 * success, and calls the constructor only when all are found. The id variable is overwritten just
 * before each lookup, so the first view that fails is the one named in the NullPointerException,
 * and the views after it are not looked up.
 */
package chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;

/**
 * Holds the views of a chat row (item_chat_own_reply_message).
 */
public final class ItemChatUserRepliedBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final LinearLayout userInfo;

  @NonNull public final TextView topName;

  @NonNull public final TextView txtStatus;

  @NonNull public final ImageView imgParentAvatar;

  @NonNull public final TextView txtParentNickName;

  @NonNull public final TextView txtParentText;

  @NonNull public final ImageView imgDeleted;

  @NonNull public final TextView txtDeleted;

  private ItemChatUserRepliedBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout userInfo,
      @NonNull TextView topName,
      @NonNull TextView txtStatus,
      @NonNull ImageView imgParentAvatar,
      @NonNull TextView txtParentNickName,
      @NonNull TextView txtParentText,
      @NonNull ImageView imgDeleted,
      @NonNull TextView txtDeleted) {
    this.rootView = rootView;
    this.userInfo = userInfo;
    this.topName = topName;
    this.txtStatus = txtStatus;
    this.imgParentAvatar = imgParentAvatar;
    this.txtParentNickName = txtParentNickName;
    this.txtParentText = txtParentText;
    this.imgDeleted = imgDeleted;
    this.txtDeleted = txtDeleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserRepliedBinding bind(@NonNull View view) {
    // The order runs from userInfo to txtDeleted; a layout lacking both imgParentAvatar and
    // txtDeleted fails on imgParentAvatar, the fourth lookup, and never reaches txtDeleted.
    int id = R.id.userInfo;
    LinearLayout userInfo = ViewBindings.findChildViewById(view, id);
    if (userInfo != null) {
      id = R.id.topName;
      TextView topName = ViewBindings.findChildViewById(view, id);
      if (topName != null) {
        id = R.id.txtStatus;
        TextView txtStatus = ViewBindings.findChildViewById(view, id);
        if (txtStatus != null) {
          id = R.id.imgParentAvatar;
          ImageView imgParentAvatar = ViewBindings.findChildViewById(view, id);
          if (imgParentAvatar != null) {
            id = R.id.txtParentNickName;
            TextView txtParentNickName = ViewBindings.findChildViewById(view, id);
            if (txtParentNickName != null) {
              id = R.id.txtParentText;
              TextView txtParentText = ViewBindings.findChildViewById(view, id);
              if (txtParentText != null) {
                id = R.id.imgDeleted;
                ImageView imgDeleted = ViewBindings.findChildViewById(view, id);
                if (imgDeleted != null) {
                  id = R.id.txtDeleted;
                  TextView txtDeleted = ViewBindings.findChildViewById(view, id);
                  if (txtDeleted != null) {
                    // All eight views are non-null here, as the @NonNull fields expect; the root
                    // must be a ConstraintLayout or the cast throws ClassCastException.
                    return new ItemChatUserRepliedBinding((ConstraintLayout) view, userInfo, topName, txtStatus, imgParentAvatar, txtParentNickName, txtParentText, imgDeleted, txtDeleted);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached from any of the eight failed checks; getResourceName turns the remaining id into its
    // package:type/name string for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
