/*
 * Binds a postponed match row under a ConstraintLayout root: both team logos and names,
 * tournament, time and month texts, a nested betting block and a bottom divider. The labelled
 * block missingId holds every lookup. Each null result records its id and breaks out, so only a
 * full pass reaches the constructor. The betting area comes back as a BettingBinding produced from
 * the view found under its id.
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
 * Holds the views of a postponed match row of a match list (item_match_list_postponed). Every field is non-null once bind returns.
 */
public final class ItemMatchListPostponedBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ImageView imgHomeTeam;

  @NonNull public final ImageView imgAwayTeam;

  @NonNull public final TextView txtHomeTeam;

  @NonNull public final TextView txtAwayTeam;

  @NonNull public final TextView txtTournament;

  @NonNull public final TextView txtTime;

  @NonNull public final TextView txtMonth;

  /**
   * Built by BettingBinding.bind from the ltBetting container, not looked up view by view here.
   */
  @NonNull public final BettingBinding ltBetting;

  @NonNull public final View bottomDivider;

  private ItemMatchListPostponedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHomeTeam,
      @NonNull ImageView imgAwayTeam,
      @NonNull TextView txtHomeTeam,
      @NonNull TextView txtAwayTeam,
      @NonNull TextView txtTournament,
      @NonNull TextView txtTime,
      @NonNull TextView txtMonth,
      @NonNull BettingBinding ltBetting,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.imgHomeTeam = imgHomeTeam;
    this.imgAwayTeam = imgAwayTeam;
    this.txtHomeTeam = txtHomeTeam;
    this.txtAwayTeam = txtAwayTeam;
    this.txtTournament = txtTournament;
    this.txtTime = txtTime;
    this.txtMonth = txtMonth;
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
  public static ItemMatchListPostponedBinding bind(@NonNull View rootView) {
    // Left unassigned at first; every break sets it and the block otherwise ends by returning, so
    // it is always set when the throw below runs.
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
      TextView txtHomeTeam = ViewBindings.findChildViewById(rootView, R.id.txtHomeTeam);
      if (txtHomeTeam == null) {
        id = R.id.txtHomeTeam;
        break missingId;
      }
      TextView txtAwayTeam = ViewBindings.findChildViewById(rootView, R.id.txtAwayTeam);
      if (txtAwayTeam == null) {
        id = R.id.txtAwayTeam;
        break missingId;
      }
      TextView txtTournament = ViewBindings.findChildViewById(rootView, R.id.txtTournament);
      if (txtTournament == null) {
        id = R.id.txtTournament;
        break missingId;
      }
      TextView txtTime = ViewBindings.findChildViewById(rootView, R.id.txtTime);
      if (txtTime == null) {
        id = R.id.txtTime;
        break missingId;
      }
      TextView txtMonth = ViewBindings.findChildViewById(rootView, R.id.txtMonth);
      if (txtMonth == null) {
        id = R.id.txtMonth;
        break missingId;
      }
      // Fetched as a plain View since its only use is as the argument to BettingBinding.bind.
      View ltBettingView = ViewBindings.findChildViewById(rootView, R.id.ltBetting);
      if (ltBettingView == null) {
        id = R.id.ltBetting;
        break missingId;
      }
      // Order matters for failures: the betting block is bound before the divider lookup. If
      // BettingBinding.bind throws, that exception reaches the caller even when bottomDivider is
      // also absent.
      BettingBinding ltBetting = BettingBinding.bind(ltBettingView);
      View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottomDivider);
      if (bottomDivider == null) {
        id = R.id.bottomDivider;
        break missingId;
      }
      return new ItemMatchListPostponedBinding((ConstraintLayout) rootView, imgHomeTeam, imgAwayTeam, txtHomeTeam, txtAwayTeam, txtTournament, txtTime, txtMonth, ltBetting, bottomDivider);
    }
    // Example: txtMonth absent while the six earlier views exist leaves id at R.id.txtMonth, and
    // the message names that id's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
