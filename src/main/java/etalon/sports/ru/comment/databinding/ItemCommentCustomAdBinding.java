/*
 * Binds an ad row shaped like a comment: a LinearLayout root with author and date texts, an avatar
 * and a likes text. bind looks the four children up in order and hands them to the private
 * constructor, and getRoot returns the bound root.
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
 * Holds the views of a custom native ad among the comments (layout item_comment_list_ad).
 */
public final class ItemCommentCustomAdBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView authorText;
  @NonNull public final TextView dateText;
  @NonNull public final ImageView imgAvatar;
  @NonNull public final TextView likesText;

  private ItemCommentCustomAdBinding(@NonNull LinearLayout rootView, @NonNull TextView authorText, @NonNull TextView dateText, @NonNull ImageView imgAvatar, @NonNull TextView likesText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.dateText = dateText;
    this.imgAvatar = imgAvatar;
    this.likesText = likesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Order is authorText, dateText, imgAvatar, likesText, and id tracks the current lookup.
   * Example: if dateText is found but imgAvatar is not, the message names imgAvatar.
   */
  @NonNull
  public static ItemCommentCustomAdBinding bind(@NonNull View view) {
    int id = R.id.authorText;
    TextView authorText = ViewBindings.findChildViewById(view, id);
    if (authorText != null) {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(view, id);
      if (dateText != null) {
        id = R.id.imgAvatar;
        ImageView imgAvatar = ViewBindings.findChildViewById(view, id);
        if (imgAvatar != null) {
          id = R.id.likesText;
          TextView likesText = ViewBindings.findChildViewById(view, id);
          if (likesText != null) {
            // The cast to LinearLayout comes after every lookup, so a wrong root type surfaces as
            // ClassCastException, not the missing-view message.
            return new ItemCommentCustomAdBinding((LinearLayout) view, authorText, dateText, imgAvatar, likesText);
          }
        }
      }
    }
    // Only reached after a null lookup. The resource name, not the integer ID, goes into the
    // NullPointerException.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
