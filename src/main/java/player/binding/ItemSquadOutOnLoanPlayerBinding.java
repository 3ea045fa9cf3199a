/*
 * Gives typed fields for the position, name and loan-team text views of one squad row, found in
 * that order under the root passed to bind. bind throws and names the first view it cannot find,
 * and the private constructor leaves bind as the only factory.
 */
package player.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.player.R;

/**
 * A squad row of a player out on loan: position, name and the loan team. Binds layout/item_juventus_team.xml; every field is non-null once bind returns.
 */
public final class ItemSquadOutOnLoanPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView tvPosition;
  @NonNull public final TextView tvName;
  /**
   * Filled with whatever view has id tv_loan_team under the root. A layout lacking that view
   * cannot be bound at all, even if the caller never uses this field.
   */
  @NonNull public final TextView tvLoanTeam;

  private ItemSquadOutOnLoanPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPosition, @NonNull TextView tvName, @NonNull TextView tvLoanTeam) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
    this.tvName = tvName;
    this.tvLoanTeam = tvLoanTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquadOutOnLoanPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_loan_team;
      TextView tvLoanTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTeam == null) {
        break missingId;
      }
      // Reached only after all three lookups return non-null; the cast then requires the root
      // itself to be a LinearLayout.
      return new ItemSquadOutOnLoanPlayerBinding((LinearLayout) rootView, tvPosition, tvName, tvLoanTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
