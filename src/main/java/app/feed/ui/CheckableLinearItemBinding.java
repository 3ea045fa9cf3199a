/*
 * Binds an inflated LinearLayout row holding a check box, an image and a title text. The static
 * bind resolves each child id in turn and exits the labeled block on the first miss. Otherwise it
 * hands all views to the private constructor, and getRoot returns the root given to bind.
 */
package app.feed.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.feed.R;

public final class CheckableLinearItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  private CheckableLinearItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView image, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableLinearItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      // findChildViewById searches the root's children rather than the root itself, and its
      // generic result is cast on assignment. A view of another class under this id therefore
      // throws ClassCastException instead of reaching the null check.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.k;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.I;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CheckableLinearItemBinding((LinearLayout) rootView, checkBox, image, titleText);
    }
    // Reached only through a break, while id still holds the lookup that failed; getResourceName
    // turns it into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
