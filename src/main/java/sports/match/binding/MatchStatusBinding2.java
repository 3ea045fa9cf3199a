/*
 * Holds a ConstraintLayout root, twelve typed child views and a nested BettingBinding for the
 * child under R.id.U. bind finds each child by id in field order, building the nested binding from
 * its found view before continuing with the text views. Any missing id ends the search and throws
 * with that id's resource name, so a returned instance has every field set.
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
import databinding.BettingBinding;

public final class MatchStatusBinding2 implements ViewBinding {
@NonNull private final ConstraintLayout rootView;

@NonNull public final View dividerView;
@NonNull public final ConstraintLayout teamsLayout;
@NonNull public final ConstraintLayout scoreLayout;
@NonNull public final View separatorView;
@NonNull public final ImageView logoHome;
@NonNull public final ImageView logoAway;
/**
 * Not a view but another binding, built over the child with id R.id.U; its own fields come from
 * BettingBinding.bind.
 */
@NonNull public final BettingBinding statusBinding;
@NonNull public final TextView titleText;
@NonNull public final TextView subtitleText;
@NonNull public final TextView scoreText;
@NonNull public final TextView scoreDetailText;
@NonNull public final TextView statusText;
@NonNull public final TextView timeText;

private MatchStatusBinding2(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ConstraintLayout teamsLayout, @NonNull ConstraintLayout scoreLayout,
      @NonNull View separatorView, @NonNull ImageView logoHome, @NonNull ImageView logoAway,
      @NonNull BettingBinding statusBinding, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView scoreText, @NonNull TextView scoreDetailText,
      @NonNull TextView statusText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.teamsLayout = teamsLayout;
    this.scoreLayout = scoreLayout;
    this.separatorView = separatorView;
    this.logoHome = logoHome;
    this.logoAway = logoAway;
    this.statusBinding = statusBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.scoreDetailText = scoreDetailText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatusBinding2 bind(@NonNull View rootView) {
    // On the success path id is never assigned; it is set only just before each break. Java's
    // definite-assignment rule accepts this because the code after the block is reachable only
    // through those breaks.
    int id;
    missingId: {
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.e);
      if (dividerView == null) {
        id = R.id.e;
        break missingId;
      }
      ConstraintLayout teamsLayout = ViewBindings.findChildViewById(rootView, R.id.n);
      if (teamsLayout == null) {
        id = R.id.n;
        break missingId;
      }
      ConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, R.id.o);
      if (scoreLayout == null) {
        id = R.id.o;
        break missingId;
      }
      View separatorView = ViewBindings.findChildViewById(rootView, R.id.p);
      if (separatorView == null) {
        id = R.id.p;
        break missingId;
      }
      ImageView logoHome = ViewBindings.findChildViewById(rootView, R.id.E);
      if (logoHome == null) {
        id = R.id.E;
        break missingId;
      }
      ImageView logoAway = ViewBindings.findChildViewById(rootView, R.id.J);
      if (logoAway == null) {
        id = R.id.J;
        break missingId;
      }
      // Looked up as a plain View, so any type passes; the null check guards the nested bind that
      // follows.
      View statusBinding = ViewBindings.findChildViewById(rootView, R.id.U);
      if (statusBinding == null) {
        id = R.id.U;
        break missingId;
      }
      // Exceptions from BettingBinding.bind are not caught here. They leave this method before the
      // text views from R.id.r0 onward are looked up.
      BettingBinding statusBinding2 = BettingBinding.bind(statusBinding);
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.r0);
      if (titleText == null) {
        id = R.id.r0;
        break missingId;
      }
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.t0);
      if (subtitleText == null) {
        id = R.id.t0;
        break missingId;
      }
      TextView scoreText = ViewBindings.findChildViewById(rootView, R.id.H0);
      if (scoreText == null) {
        id = R.id.H0;
        break missingId;
      }
      TextView scoreDetailText = ViewBindings.findChildViewById(rootView, R.id.N0);
      if (scoreDetailText == null) {
        id = R.id.N0;
        break missingId;
      }
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.e1);
      if (statusText == null) {
        id = R.id.e1;
        break missingId;
      }
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.m1);
      if (timeText == null) {
        id = R.id.m1;
        break missingId;
      }
      // The root cast comes last, after all lookups and the nested bind; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new MatchStatusBinding2((ConstraintLayout) rootView, dividerView, teamsLayout,
          scoreLayout, separatorView, logoHome, logoAway, statusBinding2, titleText, subtitleText,
          scoreText, scoreDetailText, statusText, timeText);
    }
    // Example: if R.id.U and every earlier id are found but R.id.t0 is absent, the break at
    // subtitleText leaves id equal to R.id.t0, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
