/*
 * Binds a chat message row rooted in a ConstraintLayout, exposing its avatar, message text and
 * status text as fields. bind resolves the three children under the given view in a fixed order
 * and passes them to the private constructor, and getRoot returns the root that was bound. Callers
 * must hand bind the inflated root of the matching layout, because every lookup is by ID beneath
 * it.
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
 * Holds the views of a chat row (item_chat_own_message).
 */
public final class ItemChatUserBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ImageView imgAvatar;

  @NonNull public final TextView txtMessage;

  @NonNull public final TextView txtStatus;

  private ItemChatUserBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar,
      @NonNull TextView txtMessage,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.txtMessage = txtMessage;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is imgAvatar, txtMessage, txtStatus. id holds the ID of the lookup that failed,
   * so the thrown message names the first missing child in that order.
   */
  @NonNull
  public static ItemChatUserBinding bind(@NonNull View view) {
    int id = R.id.imgAvatar;
    ImageView imgAvatar = ViewBindings.findChildViewById(view, id);
    if (imgAvatar != null) {
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(view, id);
      if (txtMessage != null) {
        id = R.id.txtStatus;
        TextView txtStatus = ViewBindings.findChildViewById(view, id);
        if (txtStatus != null) {
          return new ItemChatUserBinding((ConstraintLayout) view, imgAvatar, txtMessage, txtStatus);
        }
      }
    }
    // Reached only when a lookup returned null. The NullPointerException carries the resource name
    // rather than the raw integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
