/*
 * Wraps a date separator row whose FrameLayout root holds a single date text view. bind finds
 * txtDate under the view and builds the holder, or throws with the missing ID's name.
 */
package etalon.sports.ru.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;

/**
 * Holds the date of a date separator row of the chat (item_chat_data_info).
 */
public final class ItemDecorationChatBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull public final TextView txtDate;

  private ItemDecorationChatBinding(@NonNull FrameLayout rootView, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationChatBinding bind(@NonNull View view) {
    int id = R.id.txtDate;
    // findChildViewById searches the view's descendants, so txtDate may sit at any depth inside
    // the FrameLayout.
    TextView txtDate = ViewBindings.findChildViewById(view, id);
    if (txtDate != null) {
      return new ItemDecorationChatBinding((FrameLayout) view, txtDate);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
