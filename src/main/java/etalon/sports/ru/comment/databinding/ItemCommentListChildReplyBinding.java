/*
 * Wraps a row whose LinearLayout root holds one avatar image. bind finds imgAvatar below the given
 * view and builds the holder, or throws naming the missing ID, and getRoot returns that same root.
 */
package etalon.sports.ru.comment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.comment.R;

/**
 * Holds the views of the row that opens the reply editor under a thread (layout item_comment_list_child_reply).
 */
public final class ItemCommentListChildReplyBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgAvatar;

  private ItemCommentListChildReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListChildReplyBinding bind(@NonNull View view) {
    // The search covers the view's descendants, not the view itself, so a root whose own ID is
    // imgAvatar does not satisfy it.
    int id = R.id.imgAvatar;
    ImageView imgAvatar = ViewBindings.findChildViewById(view, id);
    if (imgAvatar != null) {
      return new ItemCommentListChildReplyBinding((LinearLayout) view, imgAvatar);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
