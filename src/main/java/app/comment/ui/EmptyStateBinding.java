/*
 * Binds the panel's layout to typed fields. bind finds the action text, close button and title
 * text under the given root and keeps them with the root LinearLayout.
 */
package app.comment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.comment.R;

/**
 * Holds the views of the panel above the comment editor that names the comment being answered or edited (layout empty_state).
 */
public final class EmptyStateBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView actionText;
  @NonNull public final ImageView closeButton;
  @NonNull public final TextView titleText;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText, @NonNull ImageView closeButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View view) {
    // The lookups run in a fixed order, and id is reset before each one. So when a lookup fails,
    // the exception names exactly that view; a missing closeButton, for example, stops the chain
    // there and its name goes into the message.
    int id = R.id.actionText;
    TextView actionText = ViewBindings.findChildViewById(view, id);
    if (actionText != null) {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(view, id);
      if (closeButton != null) {
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
          // The root itself must be a LinearLayout, or this cast throws.
          return new EmptyStateBinding((LinearLayout) view, actionText, closeButton, titleText);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
