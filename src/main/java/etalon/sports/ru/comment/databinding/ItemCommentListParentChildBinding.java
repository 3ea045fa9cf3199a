/*
 * Gives typed fields for a row's btnReply, imgAvatar and txtStatus. bind nests the three lookups,
 * and each one runs only if the one before it found its view. When all three are found it returns
 * the binding. Otherwise control falls out of the nest to one shared throw.
 */
package etalon.sports.ru.comment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.comment.R;

/**
 * Holds the views of the thread's own comment at the top of a reply list (layout item_comment_list_parent_child).
 */
public final class ItemCommentListParentChildBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView btnReply;
  @NonNull public final ImageView imgAvatar;
  @NonNull public final TextView txtStatus;

  private ItemCommentListParentChildBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReply, @NonNull ImageView imgAvatar, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.imgAvatar = imgAvatar;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListParentChildBinding bind(@NonNull View view) {
    // id is set again before each lookup, so after a failed lookup it still holds that view's id.
    // For example, a missing imgAvatar leaves id = R.id.imgAvatar for the message.
    int id = R.id.btnReply;
    TextView btnReply = ViewBindings.findChildViewById(view, id);
    if (btnReply != null) {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(view, id);
      if (imgAvatar != null) {
        id = R.id.txtStatus;
        TextView txtStatus = ViewBindings.findChildViewById(view, id);
        if (txtStatus != null) {
          // The cast holds only if bind is given the layout's LinearLayout root; any other root
          // type throws ClassCastException instead.
          return new ItemCommentListParentChildBinding((LinearLayout) view, btnReply, imgAvatar, txtStatus);
        }
      }
    }
    // Reached only when one of the three lookups returned null.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
