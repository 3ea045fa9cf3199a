/*
 * Binds a status row's ConstraintLayout root to a divider, an icon and three text views. bind()
 * resolves the five children by id, stopping at the first absent one and throwing with its
 * resource name; otherwise it returns the binding with the root cast to ConstraintLayout. Three
 * fields use ids that differ from their names.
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

public final class MatchStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * Backed by the subtitle id.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView status;

  private MatchStatusBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView time, @NonNull TextView label,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.time = time;
    this.label = label;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // icon is backed by the imageOne id.
      id = R.id.imageOne;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // status uses statusLabel, the same id that MatchDetailBinding reads for its fourthText.
      id = R.id.statusLabel;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // All five children were found; a root of another type throws ClassCastException at this
      // cast.
      return new MatchStatusBinding((ConstraintLayout) rootView, divider, icon, time, label,
          status);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
