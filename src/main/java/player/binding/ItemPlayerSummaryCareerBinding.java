/*
 * Wraps an inflated career summary row. bind finds the matches total text view among the root's
 * children, or throws an exception naming its id, and the binding then gives callers that view and
 * the root without further lookups.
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
 * The career summary row: the total of matches with its label. Binds layout/item_player_career.xml; every field is non-null once bind returns.
 */
public final class ItemPlayerSummaryCareerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView tvMatchesTotalValue;

  private ItemPlayerSummaryCareerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMatchesTotalValue) {
    this.rootView = rootView;
    this.tvMatchesTotalValue = tvMatchesTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSummaryCareerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the message after a break can name it.
    int id;
    missingId: {
      id = R.id.tv_matches_total_value;
      TextView tvMatchesTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchesTotalValue == null) {
        break missingId;
      }
      // Reached only when the view was found. The root must be a LinearLayout, or the cast throws
      // a ClassCastException.
      return new ItemPlayerSummaryCareerBinding((LinearLayout) rootView, tvMatchesTotalValue);
    }
    // Reached by the break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
