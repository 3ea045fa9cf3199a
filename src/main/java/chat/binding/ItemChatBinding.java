/*
 * Binds a chat message row: bind finds the four required children of the row's ConstraintLayout
 * root by id, one after another, and wraps them with the root. The nested checks share one id
 * variable, so when a lookup returns null, id still holds the missing view's id, and the thrown
 * NullPointerException names that view by its full resource name.
 */
package chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;

/**
 * Holds the views of a chat row (item_chat_message).
 */
public final class ItemChatBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ImageView imageFirst;

  @NonNull public final TextView textFirst;

  @NonNull public final TextView txtStatus;

  @NonNull public final ImageView imgComplaint;

  private ItemChatBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFirst,
      @NonNull TextView textFirst,
      @NonNull TextView txtStatus,
      @NonNull ImageView imgComplaint) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.textFirst = textFirst;
    this.txtStatus = txtStatus;
    this.imgComplaint = imgComplaint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View view) {
    // id is reassigned just before each lookup; that order is what makes the error name the right
    // view, so a row without txtStatus fails with id left at R.id.txtStatus.
    int id = R.id.imageFirst;
    ImageView imageFirst = ViewBindings.findChildViewById(view, id);
    if (imageFirst != null) {
      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(view, id);
      if (textFirst != null) {
        id = R.id.txtStatus;
        TextView txtStatus = ViewBindings.findChildViewById(view, id);
        if (txtStatus != null) {
          id = R.id.imgComplaint;
          ImageView imgComplaint = ViewBindings.findChildViewById(view, id);
          if (imgComplaint != null) {
            // The cast requires the row's root to be a ConstraintLayout.
            return new ItemChatBinding((ConstraintLayout) view, imageFirst, textFirst, txtStatus, imgComplaint);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
