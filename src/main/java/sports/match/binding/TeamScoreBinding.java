/*
 * Gives typed access to the children of a ConstraintLayout-rooted view that holds a divider, two
 * nested ConstraintLayouts, a separator, two images, three LeagueGothicRegularTextView values and
 * five TextView labels. bind resolves these thirteen ids under the given root in a fixed order,
 * interleaving values and labels. It then either passes them with the root to the private
 * constructor, or throws naming the first id not found. Here each field takes the id of the same
 * name. getRoot returns the root given to bind, and no field changes after construction.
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
import etalon.sports.ru.other.LeagueGothicRegularTextView;

public final class TeamScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  /**
   * The nested layouts are found under the same root as everything else, because findChildViewById
   * searches all descendants. Views inside these layouts are still reached directly from the root.
   */
  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * The three value fields require the custom text view class, while the labels accept any
   * TextView. If a value element in the layout changes to a plain TextView, bind throws
   * ClassCastException.
   */
  @NonNull
  public final LeagueGothicRegularTextView valueFirst;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final LeagueGothicRegularTextView valueSecond;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final LeagueGothicRegularTextView valueThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  /**
   * Several parameters share the type TextView or LeagueGothicRegularTextView. Swapping two of
   * them in the single call from bind would still compile and would wire the wrong views, so
   * argument order must track the field order.
   */
  private TeamScoreBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutSecond,
      @NonNull View separator, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull LeagueGothicRegularTextView valueFirst, @NonNull TextView labelFirst,
      @NonNull LeagueGothicRegularTextView valueSecond, @NonNull TextView labelSecond,
      @NonNull TextView labelThird, @NonNull LeagueGothicRegularTextView valueThird,
      @NonNull TextView labelFourth, @NonNull TextView labelFifth) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.separator = separator;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.valueFirst = valueFirst;
    this.labelFirst = labelFirst;
    this.valueSecond = valueSecond;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.valueThird = valueThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TeamScoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in id.
    int id;
    missingId: {
      // The first six ids here are the same constants that MatchEventBinding2 looks up, so a
      // change to those ids affects both bindings.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.valueFirst;
      // A null means the id is absent under rootView. A view with this id but of another class
      // throws at this typed assignment instead.
      LeagueGothicRegularTextView valueFirst = ViewBindings.findChildViewById(rootView, id);
      if (valueFirst == null) {
        break missingId;
      }

      id = R.id.labelFirst;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.valueSecond;
      LeagueGothicRegularTextView valueSecond = ViewBindings.findChildViewById(rootView, id);
      if (valueSecond == null) {
        break missingId;
      }

      id = R.id.labelSecond;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.labelThird;
      TextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = R.id.valueThird;
      LeagueGothicRegularTextView valueThird = ViewBindings.findChildViewById(rootView, id);
      if (valueThird == null) {
        break missingId;
      }

      id = R.id.labelFourth;
      TextView labelFourth = ViewBindings.findChildViewById(rootView, id);
      if (labelFourth == null) {
        break missingId;
      }

      id = R.id.labelFifth;
      TextView labelFifth = ViewBindings.findChildViewById(rootView, id);
      if (labelFifth == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children were found, so a non-ConstraintLayout
      // root throws ClassCastException rather than the missing-view error.
      return new TeamScoreBinding((ConstraintLayout) rootView, divider, layoutFirst, layoutSecond,
          separator, imageFirst, imageSecond, valueFirst, labelFirst, valueSecond, labelSecond,
          labelThird, valueThird, labelFourth, labelFifth);
    }
    // Control gets here only through a break, so id names the first failing lookup and later ones
    // are never tried. For example, if labelSecond is missing, valueThird is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
