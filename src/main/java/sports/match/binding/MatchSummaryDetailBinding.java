/*
 * Binds a ConstraintLayout-rooted match summary layout to typed references, including three
 * LeagueGothicRegularTextView fields and a nested BettingBinding for an included layout. bind
 * looks up fifteen children in a fixed order and wraps the included one with BettingBinding.bind
 * as soon as it is found. It then passes everything to the private constructor. The first lookup
 * that returns null jumps past the constructor call to a NullPointerException naming that ID, so
 * every field of a returned instance is non-null.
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
import databinding.BettingBinding;

/**
 * The view fields are public and final; the root stays private and is reachable only through
 * getRoot.
 */
public final class MatchSummaryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Holds a binding object rather than a view, so callers reach the included layout's children
   * through this nested binding.
   */
  @NonNull
  public final BettingBinding includedRow;

  @NonNull
  public final LeagueGothicRegularTextView firstScoreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LeagueGothicRegularTextView secondScoreText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView firstStatText;

  @NonNull
  public final LeagueGothicRegularTextView secondStatText;

  @NonNull
  public final TextView thirdStatText;

  @NonNull
  public final TextView footerText;

  /**
   * Parameters follow the field order, and bind passes its locals in this same order. Adding a
   * view therefore means changing the field, this list and the call in bind together.
   */
  private MatchSummaryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout leftContainer, @NonNull ConstraintLayout rightContainer,
      @NonNull View separatorView, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull BettingBinding includedRow,
      @NonNull LeagueGothicRegularTextView firstScoreText, @NonNull TextView titleText,
      @NonNull LeagueGothicRegularTextView secondScoreText, @NonNull TextView periodText,
      @NonNull TextView firstStatText, @NonNull LeagueGothicRegularTextView secondStatText,
      @NonNull TextView thirdStatText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.separatorView = separatorView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.includedRow = includedRow;
    this.firstScoreText = firstScoreText;
    this.titleText = titleText;
    this.secondScoreText = secondScoreText;
    this.periodText = periodText;
    this.firstStatText = firstStatText;
    this.secondStatText = secondStatText;
    this.thirdStatText = thirdStatText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSummaryDetailBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup being tried so the error after the labeled block names the view
    // that was missing.
    int id;
    // Every null check below breaks out of this block; only a run with no missing child reaches
    // the return.
    missingId: {
      id = R.id.e;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.n;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.o;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.p;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.E;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.J;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.U;
      // The included layout is looked up as a plain View and null-checked here, so only a found
      // view is passed on to BettingBinding.bind.
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything BettingBinding.bind throws surfaces ahead
      // of a missing view further down the list.
      BettingBinding binding_includedRow = BettingBinding.bind(includedRow);

      id = R.id.q0;
      // The generic lookup casts to LeagueGothicRegularTextView at this assignment, so a view with
      // this ID but another type throws ClassCastException.
      LeagueGothicRegularTextView firstScoreText = ViewBindings.findChildViewById(rootView, id);
      if (firstScoreText == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.G0;
      LeagueGothicRegularTextView secondScoreText = ViewBindings.findChildViewById(rootView, id);
      if (secondScoreText == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.N0;
      TextView firstStatText = ViewBindings.findChildViewById(rootView, id);
      if (firstStatText == null) {
        break missingId;
      }

      id = R.id.b1;
      LeagueGothicRegularTextView secondStatText = ViewBindings.findChildViewById(rootView, id);
      if (secondStatText == null) {
        break missingId;
      }

      id = R.id.e1;
      TextView thirdStatText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStatText == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here even after all lookups succeed.
      return new MatchSummaryDetailBinding((ConstraintLayout) rootView, divider, leftContainer,
          rightContainer, separatorView, leftIcon, rightIcon, binding_includedRow, firstScoreText,
          titleText, secondScoreText, periodText, firstStatText, secondStatText, thirdStatText,
          footerText);
    }
    // Reached only through a break, with id holding the lookup that failed; the name comes back in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
