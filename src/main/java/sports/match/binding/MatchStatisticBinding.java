/*
 * Binds a ConstraintLayout-rooted layout to typed references for its guideline, two plain views, a
 * MatchStatisticLineView and three text views. The static bind method looks up each child in a
 * fixed order and stops at the first one that is absent. Otherwise it hands all of them to the
 * private constructor, so an instance exists only when every reference is non-null.
 */
package sports.match.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;
import etalon.sports.ru.match.other.MatchStatisticLineView;

public final class MatchStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View separator;

  @NonNull
  public final MatchStatisticLineView statisticLineView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView infoText;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private MatchStatisticBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull View separator, @NonNull MatchStatisticLineView statisticLineView,
      @NonNull View divider, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.separator = separator;
    this.statisticLineView = statisticLineView;
    this.divider = divider;
    this.titleText = titleText;
    this.valueText = valueText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatisticBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a failed lookup can still be named in the error
    // after the labeled block.
    int id;
    // Each failed lookup breaks out of this block to the exception below, so reaching the return
    // means all seven children were found.
    missingId: {
      id = R.id.z;
      // findChildViewById is generic, so a view with this ID but of another type throws
      // ClassCastException at this assignment instead of giving null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.S;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.T;
      MatchStatisticLineView statisticLineView = ViewBindings.findChildViewById(rootView, id);
      if (statisticLineView == null) {
        break missingId;
      }

      id = R.id.f0;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.I0;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new MatchStatisticBinding((ConstraintLayout) rootView, guideline, separator,
          statisticLineView, divider, titleText, valueText, infoText);
    }
    // Turns the failing ID into its resource name, in package:type/entry form, to make the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
