/*
 * Binds a ConstraintLayout root to a divider, an icon and two text views. bind resolves the four
 * children by id in order and returns a binding only when all of them exist; otherwise it throws
 * naming the first missing id. The private constructor and final fields mean each instance always
 * refers to the views it was bound with.
 */
package sports.match.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

public final class ImageTwoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private ImageTwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast on the success path; the cast happens
   * last, after every lookup has succeeded.
   */
  @NonNull
  public static ImageTwoTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if R.id.z0 is absent, divider and icon are found, the block exits at titleText,
    // and the message names R.id.z0, not R.id.k1.
    missingId: {
      id = R.id.p;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.F;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.z0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ImageTwoTextBinding((ConstraintLayout) rootView, divider, icon, titleText,
          valueText);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
