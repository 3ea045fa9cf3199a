/*
 * Binds the like-or-reply notification row to typed fields. bind looks up seven ids in a loop and
 * stores the views in an array. The private constructor unpacks that array by position and casts
 * each entry to its field's type.
 */
package etalon.sports.ru.user.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.user.ui.R;

/**
 * Holds the views of a like or reply notification: who did it, on what, and the text it concerns
 * (layout item_user_notification_like_comment).
 */
public final class ItemUserNotificationLikeCommentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgAvatar;
  @NonNull public final ImageView imgType;
  @NonNull public final TextView txtNotification;
  @NonNull public final LinearLayout contentContainer;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView txtMessage;
  @NonNull public final TextView txtPostTitle;

  /**
   * views must follow the order of the ids array in bind, from index 0 for imgAvatar to index 6
   * for txtPostTitle. Reordering one side without the other assigns the wrong view or fails with
   * ClassCastException.
   */
  private ItemUserNotificationLikeCommentBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.imgAvatar = (ImageView) views[0];
    this.imgType = (ImageView) views[1];
    this.txtNotification = (TextView) views[2];
    this.contentContainer = (LinearLayout) views[3];
    this.tvContent = (TextView) views[4];
    this.txtMessage = (TextView) views[5];
    this.txtPostTitle = (TextView) views[6];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNotificationLikeCommentBinding bind(@NonNull View view) {
    int[] ids = {R.id.imgAvatar, R.id.imgType, R.id.txtNotification, R.id.contentContainer, R.id.tvContent,
        R.id.txtMessage, R.id.txtPostTitle};
    View[] views = new View[ids.length];
    // The loop stops at the first missing id and names it. For example, if the first four views
    // are found and tvContent is absent, the throw happens at i = 4, and txtMessage and
    // txtPostTitle are never looked up.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        String resourceName = view.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
    return new ItemUserNotificationLikeCommentBinding((LinearLayout) view, views);
  }
}
