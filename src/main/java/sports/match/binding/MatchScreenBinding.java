/*
 * Binds the match screen layout to typed view fields. bind() looks up sixteen children by id in a
 * set order, throwing on the first one absent with its resource name, and fills the footer field
 * with the root itself, so footer and getRoot() return one instance. Lookup order and constructor
 * order differ: the view found under divider is passed in as separatorFour, and callers reach it
 * only through that field. Three scores use LeagueGothicRegularTextView and must have that type in
 * the layout, or the assignment cast fails.
 */
package sports.match.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;
import etalon.sports.ru.other.LeagueGothicRegularTextView;

public final class MatchScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Backed by the id full.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View separatorThree;

  /**
   * Holds the view looked up under R.id.divider.
   */
  @NonNull
  public final View separatorFour;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LeagueGothicRegularTextView scoreOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final LeagueGothicRegularTextView scoreTwo;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final LeagueGothicRegularTextView scoreThree;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  private MatchScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout body,
      @NonNull View separatorOne, @NonNull View separatorTwo, @NonNull View separatorThree,
      @NonNull View separatorFour, @NonNull ImageView logo, @NonNull ImageView icon,
      @NonNull ConstraintLayout footer, @NonNull ProgressBar progress,
      @NonNull LeagueGothicRegularTextView scoreOne, @NonNull TextView labelOne,
      @NonNull LeagueGothicRegularTextView scoreTwo, @NonNull TextView labelTwo,
      @NonNull LeagueGothicRegularTextView scoreThree, @NonNull TextView labelThree,
      @NonNull TextView labelFour) {
    this.rootView = rootView;
    this.header = header;
    this.body = body;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.separatorFour = separatorFour;
    this.logo = logo;
    this.icon = icon;
    this.footer = footer;
    this.progress = progress;
    this.scoreOne = scoreOne;
    this.labelOne = labelOne;
    this.scoreTwo = scoreTwo;
    this.labelTwo = labelTwo;
    this.scoreThree = scoreThree;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Example: if header, full and divider exist but separatorOne is missing, the break leaves
      // id at R.id.separatorOne and the message names that resource.
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.full;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Found third but stored last among the separators, in the separatorFour slot of the
      // constructor call.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.separatorOne;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.separatorTwo;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.separatorThree;
      View separatorThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorThree == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root layout itself is exposed as the footer.
      ConstraintLayout footer = (ConstraintLayout) rootView;

      // The root was already cast for footer, so a root that is not a ConstraintLayout has thrown
      // ClassCastException by now, provided the eight lookups through icon succeeded.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scoreOne;
      // The assignment casts the found view to LeagueGothicRegularTextView; a plain TextView under
      // scoreOne throws ClassCastException rather than breaking out.
      LeagueGothicRegularTextView scoreOne = ViewBindings.findChildViewById(rootView, id);
      if (scoreOne == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.scoreTwo;
      LeagueGothicRegularTextView scoreTwo = ViewBindings.findChildViewById(rootView, id);
      if (scoreTwo == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.scoreThree;
      LeagueGothicRegularTextView scoreThree = ViewBindings.findChildViewById(rootView, id);
      if (scoreThree == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // divider fills the separatorFour parameter, and footer, which is the root, fills footer;
      // swapping arguments here changes which view each field returns.
      return new MatchScreenBinding((ConstraintLayout) rootView, header, body, separatorOne,
          separatorTwo, separatorThree, divider, logo, icon, footer, progress, scoreOne,
          labelOne, scoreTwo, labelTwo, scoreThree, labelThree, labelFour);
    }
    // Turns the failing numeric id into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
