/*
 * Binds a chat message row. bind looks up an avatar ImageView and two TextViews under the given
 * LinearLayout root, in the order imgAvatar, nameText, messageText. It builds the binding only
 * when all three are present, and getRoot returns that root unchanged.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

/**
 * Holds the views of a chat message shown in the match summary (item_match_summary_chat).
 */
public final class ItemMatchSummaryChatBinding implements ViewBinding {

  /**
   * Root cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgAvatar;

  @NonNull public final TextView nameText;

  @NonNull public final TextView messageText;

  private ItemMatchSummaryChatBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imgAvatar,
      @NonNull TextView nameText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.nameText = nameText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSummaryChatBinding bind(@NonNull View view) {
    // Each nested check moves id forward before its lookup, so the first null leaves id on that
    // view. For example, a row missing nameText throws naming nameText even if messageText is also
    // absent.
    int id = R.id.imgAvatar;
    ImageView imgAvatar = ViewBindings.findChildViewById(view, id);
    if (imgAvatar != null) {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(view, id);
      if (nameText != null) {
        id = R.id.messageText;
        TextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText != null) {
          // The root is cast only after all three children are found.
          return new ItemMatchSummaryChatBinding((LinearLayout) view, imgAvatar, nameText, messageText);
        }
      }
    }
    // Builds the error from the resource name of the missing ID, not from the raw int.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
