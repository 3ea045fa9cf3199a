/*
 * Binds a match statistic row under a LinearLayout root: two background views, value, info and
 * title texts, and a MatchStatisticLineView. bind collects all six in a fixed order, so a returned
 * binding always has every field set.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;
import etalon.sports.ru.match.other.MatchStatisticLineView;

/**
 * Holds the views of a match statistic row (item_match_statistic).
 */
public final class ItemMatchStatisticBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * leftBackground and rightBackground are plain Views; only their presence under the root is
   * checked.
   */
  @NonNull public final View leftBackground;

  @NonNull public final View rightBackground;

  @NonNull public final TextView valueText;

  @NonNull public final TextView infoText;

  @NonNull public final TextView titleText;

  @NonNull public final MatchStatisticLineView statisticLineView;

  private ItemMatchStatisticBinding(
      @NonNull LinearLayout rootView,
      @NonNull View leftBackground,
      @NonNull View rightBackground,
      @NonNull TextView valueText,
      @NonNull TextView infoText,
      @NonNull TextView titleText,
      @NonNull MatchStatisticLineView statisticLineView) {
    this.rootView = rootView;
    this.leftBackground = leftBackground;
    this.rightBackground = rightBackground;
    this.valueText = valueText;
    this.infoText = infoText;
    this.titleText = titleText;
    this.statisticLineView = statisticLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Six nested lookups, where the first null ends the chain and leaves id on that view. Example:
   * with leftBackground, rightBackground and valueText found but infoText missing, the exception
   * names infoText, and titleText and statisticLineView are never searched. The root is cast to
   * LinearLayout only after all six are found.
   */
  @NonNull
  public static ItemMatchStatisticBinding bind(@NonNull View view) {
    int id = R.id.leftBackground;
    View leftBackground = ViewBindings.findChildViewById(view, id);
    if (leftBackground != null) {
      id = R.id.rightBackground;
      View rightBackground = ViewBindings.findChildViewById(view, id);
      if (rightBackground != null) {
        id = R.id.valueText;
        TextView valueText = ViewBindings.findChildViewById(view, id);
        if (valueText != null) {
          id = R.id.infoText;
          TextView infoText = ViewBindings.findChildViewById(view, id);
          if (infoText != null) {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
              id = R.id.statisticLineView;
              MatchStatisticLineView statisticLineView = ViewBindings.findChildViewById(view, id);
              if (statisticLineView != null) {
                return new ItemMatchStatisticBinding((LinearLayout) view, leftBackground, rightBackground, valueText, infoText, titleText, statisticLineView);
              }
            }
          }
        }
      }
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
