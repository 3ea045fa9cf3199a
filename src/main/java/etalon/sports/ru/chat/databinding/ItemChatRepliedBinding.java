/*
 * Binds a chat row that shows a message together with its parent message and a deleted state. bind
 * checks nine views in a nested order, each lookup only after the one before it succeeds, and
 * builds the holder only when all of them exist. The root must be a ConstraintLayout.
 */
package etalon.sports.ru.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;

/**
 * Holds the views of a chat row (item_chat_reply_message).
 */
public final class ItemChatRepliedBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ImageView imgAvatar;

  @NonNull public final TextView txtNickName;

  @NonNull public final TextView txtStatus;

  @NonNull public final ImageView imgComplaint;

  /**
   * The parent avatar has its own id, separate from imgAvatar, so the layout must contain both
   * views.
   */
  @NonNull public final ImageView imgParentAvatar;

  @NonNull public final TextView txtParentNickName;

  @NonNull public final TextView txtParentText;

  /**
   * The deleted icon and text are required like the rest: bind fails if the layout lacks them,
   * whatever state the row shows.
   */
  @NonNull public final ImageView imgDeleted;

  @NonNull public final TextView txtDeleted;

  private ItemChatRepliedBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar,
      @NonNull TextView txtNickName,
      @NonNull TextView txtStatus,
      @NonNull ImageView imgComplaint,
      @NonNull ImageView imgParentAvatar,
      @NonNull TextView txtParentNickName,
      @NonNull TextView txtParentText,
      @NonNull ImageView imgDeleted,
      @NonNull TextView txtDeleted) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.txtNickName = txtNickName;
    this.txtStatus = txtStatus;
    this.imgComplaint = imgComplaint;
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
  public static ItemChatRepliedBinding bind(@NonNull View view) {
    // id is updated before each lookup so the throw below names the view whose lookup failed.
    int id = R.id.imgAvatar;
    ImageView imgAvatar = ViewBindings.findChildViewById(view, id);
    if (imgAvatar != null) {
      id = R.id.txtNickName;
      TextView txtNickName = ViewBindings.findChildViewById(view, id);
      if (txtNickName != null) {
        id = R.id.txtStatus;
        TextView txtStatus = ViewBindings.findChildViewById(view, id);
        if (txtStatus != null) {
          id = R.id.imgComplaint;
          ImageView imgComplaint = ViewBindings.findChildViewById(view, id);
          if (imgComplaint != null) {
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
                      // The root must be a ConstraintLayout, or this cast throws
                      // ClassCastException.
                      return new ItemChatRepliedBinding((ConstraintLayout) view, imgAvatar, txtNickName, txtStatus, imgComplaint, imgParentAvatar, txtParentNickName, txtParentText, imgDeleted, txtDeleted);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // If imgParentAvatar is missing, id holds R.id.imgParentAvatar and the message names it;
    // txtParentNickName and the views after it are never looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
