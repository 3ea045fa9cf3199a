/*
 * Pairs a label row's root LinearLayout with its top divider and label text so callers set them by
 * field. bind finds both children beneath the given view and only then builds the holder, and
 * getRoot returns that same root.
 */
package etalon.sports.ru.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;

/**
 * Holds the views of a label row of the chat room list (item_chat_room_label).
 */
public final class ItemChatRoomLabelBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final View topDivider;

  @NonNull public final TextView txtLabel;

  private ItemChatRoomLabelBinding(
      @NonNull LinearLayout rootView,
      @NonNull View topDivider,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks topDivider before txtLabel. If both are absent, the error names topDivider, because the
   * failing lookup stops the chain and id keeps its ID.
   */
  @NonNull
  public static ItemChatRoomLabelBinding bind(@NonNull View view) {
    int id = R.id.topDivider;
    View topDivider = ViewBindings.findChildViewById(view, id);
    if (topDivider != null) {
      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(view, id);
      if (txtLabel != null) {
        // The cast comes last, so a root that is not a LinearLayout, with both children present,
        // fails with ClassCastException instead.
        return new ItemChatRoomLabelBinding((LinearLayout) view, topDivider, txtLabel);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
