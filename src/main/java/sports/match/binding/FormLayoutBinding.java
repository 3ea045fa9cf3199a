/*
 * Binds the sixteen views of a ConstraintLayout-rooted layout that pairs home and away sides: two
 * FormView widgets, indicators, logos and score texts, plus nested layouts, dividers, time, status
 * and date texts. bind finds fifteen of them by id in a fixed order and takes the remaining one,
 * scoreLayout, from the root itself. It then either returns a fully populated binding or throws
 * naming the first missing id. The constructor is private and every field is final, so an instance
 * is a fixed snapshot of the hierarchy it was bound to.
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
import etalon.sports.ru.other.FormView;
import etalon.sports.ru.other.LeagueGothicRegularTextView;

public final class FormLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final FormView homeForm;

  @NonNull
  public final FormView awayForm;

  @NonNull
  public final View homeIndicator;

  @NonNull
  public final View awayIndicator;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final ImageView awayLogo;

  /**
   * Not a looked-up child: bind fills it with rootView cast to ConstraintLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView homeScoreText;

  @NonNull
  public final TextView awayScoreText;

  @NonNull
  public final LeagueGothicRegularTextView statusText;

  @NonNull
  public final TextView dateText;

  private FormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout middleLayout,
      @NonNull View topDivider, @NonNull FormView homeForm, @NonNull FormView awayForm,
      @NonNull View homeIndicator, @NonNull View awayIndicator, @NonNull View separator,
      @NonNull ImageView homeLogo, @NonNull ImageView awayLogo,
      @NonNull ConstraintLayout scoreLayout, @NonNull TextView timeText,
      @NonNull TextView homeScoreText, @NonNull TextView awayScoreText,
      @NonNull LeagueGothicRegularTextView statusText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.topDivider = topDivider;
    this.homeForm = homeForm;
    this.awayForm = awayForm;
    this.homeIndicator = homeIndicator;
    this.awayIndicator = awayIndicator;
    this.separator = separator;
    this.homeLogo = homeLogo;
    this.awayLogo = awayLogo;
    this.scoreLayout = scoreLayout;
    this.timeText = timeText;
    this.homeScoreText = homeScoreText;
    this.awayScoreText = awayScoreText;
    this.statusText = statusText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups search beneath rootView, not rootView itself. That is why the root cannot be found by
   * id and is cast instead.
   */
  @NonNull
  public static FormLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup so the failure path always reports the view that
    // stopped the chain. For example, with R.id.u missing, the three earlier views are found,
    // homeForm is null, and the message names R.id.u; later views are never searched.
    missingId: {
      id = R.id.n;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.o;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.p;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.u;
      FormView homeForm = ViewBindings.findChildViewById(rootView, id);
      if (homeForm == null) {
        break missingId;
      }

      id = R.id.v;
      FormView awayForm = ViewBindings.findChildViewById(rootView, id);
      if (awayForm == null) {
        break missingId;
      }

      id = R.id.w;
      View homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.x;
      View awayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (awayIndicator == null) {
        break missingId;
      }

      id = R.id.y;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.E;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.J;
      ImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout passes the first
      // ten lookups and then fails here with ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout scoreLayout = (ConstraintLayout) rootView;

      id = R.id.s0;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView homeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreText == null) {
        break missingId;
      }

      id = R.id.i1;
      TextView awayScoreText = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreText == null) {
        break missingId;
      }

      id = R.id.j1;
      LeagueGothicRegularTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // rootView is passed twice, as the binding root and as scoreLayout.
      return new FormLayoutBinding((ConstraintLayout) rootView, topLayout, middleLayout, topDivider,
          homeForm, awayForm, homeIndicator, awayIndicator, separator, homeLogo, awayLogo,
          scoreLayout, timeText, homeScoreText, awayScoreText, statusText, dateText);
    }
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // catching missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
