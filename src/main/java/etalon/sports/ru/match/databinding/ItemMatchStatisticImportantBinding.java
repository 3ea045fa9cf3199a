/*
 * Binds an important statistic row: under a LinearLayout root it finds two background views, a
 * label, two value texts and a MatchStatisticLineView called statisticLine. bind either returns a
 * binding with all six set or throws a NullPointerException naming the first one missing.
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
 * Holds the views of an important match statistic row (item_match_statistic_important).
 */
public final class ItemMatchStatisticImportantBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final View leftBackground;

  @NonNull public final View rightBackground;

  @NonNull public final TextView valueSecond;

  @NonNull public final TextView labelFirst;

  @NonNull public final TextView valueFirst;

  /**
   * Same view class as in the plain statistic row, but found under the id statisticLine rather
   * than statisticLineView, so the layout must use this id for bind to succeed.
   */
  @NonNull public final MatchStatisticLineView statisticLine;

  private ItemMatchStatisticImportantBinding(
      @NonNull LinearLayout rootView,
      @NonNull View leftBackground,
      @NonNull View rightBackground,
      @NonNull TextView valueSecond,
      @NonNull TextView labelFirst,
      @NonNull TextView valueFirst,
      @NonNull MatchStatisticLineView statisticLine) {
    this.rootView = rootView;
    this.leftBackground = leftBackground;
    this.rightBackground = rightBackground;
    this.valueSecond = valueSecond;
    this.labelFirst = labelFirst;
    this.valueFirst = valueFirst;
    this.statisticLine = statisticLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Search order is leftBackground, rightBackground, valueSecond, labelFirst, valueFirst,
   * statisticLine, and each step runs only if all before it succeeded. Example: if the layout
   * gives the line view the id statisticLineView instead, the first five lookups pass and the
   * message names statisticLine.
   */
  @NonNull
  public static ItemMatchStatisticImportantBinding bind(@NonNull View view) {
    int id = R.id.leftBackground;
    View leftBackground = ViewBindings.findChildViewById(view, id);
    if (leftBackground != null) {
      id = R.id.rightBackground;
      View rightBackground = ViewBindings.findChildViewById(view, id);
      if (rightBackground != null) {
        id = R.id.valueSecond;
        TextView valueSecond = ViewBindings.findChildViewById(view, id);
        if (valueSecond != null) {
          id = R.id.labelFirst;
          TextView labelFirst = ViewBindings.findChildViewById(view, id);
          if (labelFirst != null) {
            id = R.id.valueFirst;
            TextView valueFirst = ViewBindings.findChildViewById(view, id);
            if (valueFirst != null) {
              id = R.id.statisticLine;
              MatchStatisticLineView statisticLine = ViewBindings.findChildViewById(view, id);
              if (statisticLine != null) {
                return new ItemMatchStatisticImportantBinding((LinearLayout) view, leftBackground, rightBackground, valueSecond, labelFirst, valueFirst, statisticLine);
              }
            }
          }
        }
      }
    }
    // Only failure paths get here, with id still holding the lookup that returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
