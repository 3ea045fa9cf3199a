/*
 * Gives typed access to the children of a ConstraintLayout-rooted view that holds a guideline, two
 * separator views, a MatchStatisticLineView and three text views. bind resolves these seven ids
 * under the given root in a fixed order. It either passes the views with the root to the private
 * constructor, or throws naming the first id it could not find. getRoot returns that root.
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

public final class StatisticLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * This field holds id dividerFirst, and separator holds dividerSecond. That is the reverse of
   * the pairing in CircleProgressBinding2, where separator is dividerFirst.
   */
  @NonNull
  public final View divider;

  /**
   * The layout element with id statisticLine must be a MatchStatisticLineView or a subclass, or
   * bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final MatchStatisticLineView statisticLine;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView valueFirst;

  @NonNull
  public final TextView valueSecond;

  /**
   * This field is filled from id statisticLabel.
   */
  @NonNull
  public final TextView labelFirst;

  /**
   * The constructor is private, so bind is its only caller and every argument is non-null.
   */
  private StatisticLineBinding(@NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline,
      @NonNull View divider, @NonNull MatchStatisticLineView statisticLine,
      @NonNull View separator, @NonNull TextView valueFirst, @NonNull TextView valueSecond,
      @NonNull TextView labelFirst) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.divider = divider;
    this.statisticLine = statisticLine;
    this.separator = separator;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.labelFirst = labelFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StatisticLineBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.dividerFirst;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.statisticLine;
      // findChildViewById returns null when no descendant of rootView has this id. A wrong view
      // class instead throws at this typed assignment.
      MatchStatisticLineView statisticLine = ViewBindings.findChildViewById(rootView, id);
      if (statisticLine == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.statisticValueFirst;
      TextView valueFirst = ViewBindings.findChildViewById(rootView, id);
      if (valueFirst == null) {
        break missingId;
      }

      id = R.id.statisticValueSecond;
      TextView valueSecond = ViewBindings.findChildViewById(rootView, id);
      if (valueSecond == null) {
        break missingId;
      }

      id = R.id.statisticLabel;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found, so a wrong root type is
      // reported as ClassCastException rather than as a missing view.
      return new StatisticLineBinding((ConstraintLayout) rootView, guideline, divider,
          statisticLine, separator, valueFirst, valueSecond, labelFirst);
    }
    // id holds the first id whose lookup returned null. For example, when both statisticValueFirst
    // and statisticLabel are missing, only statisticValueFirst is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
