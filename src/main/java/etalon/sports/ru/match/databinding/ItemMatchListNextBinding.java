/*
 * Binds an upcoming match row under a ConstraintLayout root: team logos and names, date,
 * tournament, time and score texts, a discuss view, a nested betting block and a bottom divider.
 * bind checks the ids one by one inside a labelled block. Any absent view breaks out with its id,
 * and the code after the block turns that id into a NullPointerException. The betting block is
 * bound by handing its found view to BettingBinding.bind, so this binding holds a child binding
 * rather than a raw view.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.BettingBinding;
import etalon.sports.ru.match.R;

/**
 * Holds the views of an upcoming match row of a match list (item_match_list_next). Every field is non-null once bind returns.
 */
public final class ItemMatchListNextBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ImageView imgHomeTeam;

  @NonNull public final ImageView imgAwayTeam;

  @NonNull public final TextView homeName;

  @NonNull public final TextView awayName;

  @NonNull public final TextView dateText;

  @NonNull public final TextView tournamentText;

  @NonNull public final TextView timeText;

  @NonNull public final TextView scoreText;

  @NonNull public final View discussView;

  /**
   * Child binding for the included betting layout, built from the view found under R.id.ltBetting.
   */
  @NonNull public final BettingBinding ltBetting;

  @NonNull public final View bottomDivider;

  private ItemMatchListNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHomeTeam,
      @NonNull ImageView imgAwayTeam,
      @NonNull TextView homeName,
      @NonNull TextView awayName,
      @NonNull TextView dateText,
      @NonNull TextView tournamentText,
      @NonNull TextView timeText,
      @NonNull TextView scoreText,
      @NonNull View discussView,
      @NonNull BettingBinding ltBetting,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.imgHomeTeam = imgHomeTeam;
    this.imgAwayTeam = imgAwayTeam;
    this.homeName = homeName;
    this.awayName = awayName;
    this.dateText = dateText;
    this.tournamentText = tournamentText;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.discussView = discussView;
    this.ltBetting = ltBetting;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first required id that has no view below rootView.
   */
  @NonNull
  public static ItemMatchListNextBinding bind(@NonNull View rootView) {
    // Assigned only on a failure path; its use after the block compiles because the block's only
    // normal exit is the return, so reaching the throw means a break has set it.
    int id;
    missingId: {
      ImageView imgHomeTeam = ViewBindings.findChildViewById(rootView, R.id.imgHomeTeam);
      if (imgHomeTeam == null) {
        id = R.id.imgHomeTeam;
        break missingId;
      }
      ImageView imgAwayTeam = ViewBindings.findChildViewById(rootView, R.id.imgAwayTeam);
      if (imgAwayTeam == null) {
        id = R.id.imgAwayTeam;
        break missingId;
      }
      TextView homeName = ViewBindings.findChildViewById(rootView, R.id.homeName);
      if (homeName == null) {
        id = R.id.homeName;
        break missingId;
      }
      TextView awayName = ViewBindings.findChildViewById(rootView, R.id.awayName);
      if (awayName == null) {
        id = R.id.awayName;
        break missingId;
      }
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.dateText);
      if (dateText == null) {
        id = R.id.dateText;
        break missingId;
      }
      TextView tournamentText = ViewBindings.findChildViewById(rootView, R.id.tournamentText);
      if (tournamentText == null) {
        id = R.id.tournamentText;
        break missingId;
      }
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.timeText);
      if (timeText == null) {
        id = R.id.timeText;
        break missingId;
      }
      TextView scoreText = ViewBindings.findChildViewById(rootView, R.id.scoreText);
      if (scoreText == null) {
        id = R.id.scoreText;
        break missingId;
      }
      View discussView = ViewBindings.findChildViewById(rootView, R.id.discussView);
      if (discussView == null) {
        id = R.id.discussView;
        break missingId;
      }
      // Only the container view is looked up here; its inner views are left to BettingBinding.bind
      // below.
      View ltBettingView = ViewBindings.findChildViewById(rootView, R.id.ltBetting);
      if (ltBettingView == null) {
        id = R.id.ltBetting;
        break missingId;
      }
      // Runs before bottomDivider is checked, so when the divider is missing the betting binding
      // built here is discarded. If BettingBinding.bind throws, that exception leaves this method
      // unchanged and no missing-id message is built.
      BettingBinding ltBetting = BettingBinding.bind(ltBettingView);
      View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottomDivider);
      if (bottomDivider == null) {
        id = R.id.bottomDivider;
        break missingId;
      }
      return new ItemMatchListNextBinding((ConstraintLayout) rootView, imgHomeTeam, imgAwayTeam, homeName, awayName, dateText, tournamentText, timeText, scoreText, discussView, ltBetting, bottomDivider);
    }
    // The local String may share the label's name because Java keeps labels in a separate
    // namespace; e.g. a missing tournamentText gives a message ending in a name of the form
    // package:id/tournamentText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
