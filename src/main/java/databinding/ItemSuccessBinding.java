/*
 * Finds and holds the four child views of the thank-you card. inflate inflates rate_app_success
 * with the parent's layout params, adds it to the parent only when asked, and then calls bind on
 * the root. bind checks the ids in field order and throws at the first missing one, so callers get
 * either a binding with every view present or an exception naming the missing id.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.experimental.R;

/**
 * Holds the views of the thank-you card (rate_app_success) shown once feedback is sent.
 */
public final class ItemSuccessBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgLogo;

  @NonNull public final ImageView more;

  @NonNull public final TextView message;

  @NonNull public final Button closeButton;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ItemSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo, @NonNull ImageView more, @NonNull TextView message, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.more = more;
    this.message = message;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and false keeps the return value as the card
    // root instead of the parent.
    View root = inflater.inflate(R.layout.rate_app_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path can read the id of the last lookup.
    int id;
    // A break from any check skips the return and falls through to the throw.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSuccessBinding((LinearLayout) rootView, imgLogo, more, message, closeButton);
    }
    // With message missing, for example, id is R.id.message and the thrown text ends in
    // package:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
