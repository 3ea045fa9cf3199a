/*
 * Binds a penalty shootout row whose root is a ConstraintLayout, unlike the LinearLayout-rooted
 * rows next to it. bind needs two LinearLayouts and two Flow helpers, checked in the order
 * homePlayersLayout, awayPlayersLayout, homeFlow, awayFlow. It throws NullPointerException naming
 * the first one not found, and getRoot returns the root typed as ConstraintLayout.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

/**
 * Holds the views of the penalty shootout row (item_match_summary_live_penalty_shootout).
 */
public final class ItemMatchSummaryPenaltyShootoutBinding implements ViewBinding {

  /**
   * Held as ConstraintLayout because bind casts the root to that type, and getRoot narrows its
   * return type to match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final LinearLayout homePlayersLayout;

  @NonNull public final LinearLayout awayPlayersLayout;

  /**
   * Flow is a ConstraintLayout helper view. It sits in the hierarchy as a child, so bind finds it
   * by ID like any other view.
   */
  @NonNull public final Flow homeFlow;

  @NonNull public final Flow awayFlow;

  private ItemMatchSummaryPenaltyShootoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homePlayersLayout,
      @NonNull LinearLayout awayPlayersLayout,
      @NonNull Flow homeFlow,
      @NonNull Flow awayFlow) {
    this.rootView = rootView;
    this.homePlayersLayout = homePlayersLayout;
    this.awayPlayersLayout = awayPlayersLayout;
    this.homeFlow = homeFlow;
    this.awayFlow = awayFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSummaryPenaltyShootoutBinding bind(@NonNull View view) {
    // Each ID is stored in id before its lookup, so the error path reports the first child that
    // came back null.
    int id = R.id.homePlayersLayout;
    LinearLayout homePlayersLayout = ViewBindings.findChildViewById(view, id);
    if (homePlayersLayout != null) {
      id = R.id.awayPlayersLayout;
      LinearLayout awayPlayersLayout = ViewBindings.findChildViewById(view, id);
      if (awayPlayersLayout != null) {
        id = R.id.homeFlow;
        Flow homeFlow = ViewBindings.findChildViewById(view, id);
        if (homeFlow != null) {
          id = R.id.awayFlow;
          Flow awayFlow = ViewBindings.findChildViewById(view, id);
          if (awayFlow != null) {
            // The cast requires a ConstraintLayout root. A LinearLayout root would fail here with
            // ClassCastException even though all children were found.
            return new ItemMatchSummaryPenaltyShootoutBinding((ConstraintLayout) view, homePlayersLayout, awayPlayersLayout, homeFlow, awayFlow);
          }
        }
      }
    }
    // For example, a layout without awayFlow ends here with id equal to R.id.awayFlow, and the
    // message names it in package:id/awayFlow form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
