/*
 * Binds a chat input layout rooted at a ConstraintLayout, exposing an edit field, title and
 * subtitle text views, a divider and a toolbar. bind looks up five children by id in a fixed order
 * and returns a binding only when all of them are present. Otherwise it throws, naming the first
 * id that was missing. The root fills both rootLayout and inputBar.
 */
package chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;

public final class ChatInputBinding implements ViewBinding {

  /**
   * getRoot returns this field, which is the same object as inputBar.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull public final ConstraintLayout inputBar;

  @NonNull public final AppCompatEditText messageInput;

  @NonNull public final AppCompatTextView titleView;

  @NonNull public final AppCompatTextView subtitleView;

  @NonNull public final View divider;

  @NonNull public final Toolbar toolbar;

  private ChatInputBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout inputBar,
      @NonNull AppCompatEditText messageInput,
      @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView,
      @NonNull View divider,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.inputBar = inputBar;
    this.messageInput = messageInput;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View view) {
    // id always holds the id being searched, so a failed check leaves the error message naming
    // that view.
    int id = R.id.d;
    AppCompatTextView title = ViewBindings.findChildViewById(view, id);
    if (title != null) {
      id = R.id.g;
      // The divider is kept as a plain View, so any view type found under R.id.g is accepted.
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider != null) {
        id = R.id.i;
        AppCompatEditText messageInput = ViewBindings.findChildViewById(view, id);
        if (messageInput != null) {
          // The cast runs after three lookups succeed and throws ClassCastException if the root is
          // not a ConstraintLayout.
          ConstraintLayout root = (ConstraintLayout) view;
          id = R.id.L;
          Toolbar toolbar = ViewBindings.findChildViewById(view, id);
          if (toolbar != null) {
            id = R.id.U;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle != null) {
              // root fills both rootLayout and inputBar. messageInput comes before title in the
              // argument list, matching the constructor rather than the lookup order.
              return new ChatInputBinding(root, root, messageInput, title, subtitle, divider, toolbar);
            }
          }
        }
      }
    }
    // Reached only on a null lookup. For example, if the toolbar is missing, id equals R.id.L and
    // its resource name ends the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
