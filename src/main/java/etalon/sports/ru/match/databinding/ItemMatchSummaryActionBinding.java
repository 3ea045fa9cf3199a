/*
 * Binds an action row: its LinearLayout root must contain a TextView with ID actionText, and both
 * are kept in final fields.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

/**
 * Holds the views of an action row of the match summary (item_match_summary_action).
 */
public final class ItemMatchSummaryActionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView actionText;

  private ItemMatchSummaryActionBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSummaryActionBinding bind(@NonNull View view) {
    // Only one child is required. If it is absent, id still names it for the error message below.
    int id = R.id.actionText;
    TextView actionText = ViewBindings.findChildViewById(view, id);
    if (actionText != null) {
      // Casts the root itself, so a root of another layout type fails here with
      // ClassCastException.
      return new ItemMatchSummaryActionBinding((LinearLayout) view, actionText);
    }
    // getResourceName turns the int ID into a readable package:id/actionText name for the
    // NullPointerException.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
