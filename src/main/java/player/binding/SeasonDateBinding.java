/*
 * Finds the divider and the date label under an inflated root, in that order, and returns them
 * with the root, or throws a NullPointerException naming the first one not found.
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
 * A season date header of the career list, with a divider above it. Binds layout/item_season_date.xml; every field is non-null once bind returns.
 */
public final class SeasonDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View; bind only checks that a view with this id exists under the root.
   */
  @NonNull public final View divider;
  @NonNull public final TextView textDate;

  private SeasonDateBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.divider = divider;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }
      // Casts the root to LinearLayout only after both lookups pass, so a root of another class
      // fails with ClassCastException.
      return new SeasonDateBinding((LinearLayout) rootView, divider, textDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
