/*
 * Binds a LinearLayout root to three text views for a title, subtitle and value. bind looks up the
 * three ids in order and either returns a binding holding them or throws naming the first missing
 * one. The constructor is private and the fields are final, so bind is the single entry point and
 * results do not change after creation.
 */
package sports.match.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

public final class LinearTextsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  private LinearTextsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is cast to LinearLayout only on the success path, after all three lookups pass.
   */
  @NonNull
  public static LinearTextsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null. For example, if R.id.m1 is absent, titleText is found, the
    // block exits at subtitleText, and the message names R.id.m1.
    missingId: {
      id = R.id.a1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.n1;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new LinearTextsBinding((LinearLayout) rootView, titleText, subtitleText, valueText);
    }
    // id still holds the failing value here because each step overwrites it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
