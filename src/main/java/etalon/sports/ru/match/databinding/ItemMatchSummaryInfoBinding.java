/*
 * Binds an info row with three TextViews: subtitleText, valueText and txtReferee. bind checks them
 * in that order under a LinearLayout root and stops at the first one that is missing. getRoot
 * gives back the root that was bound.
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
 * Holds the views of the match summary info row (item_match_summary_info).
 */
public final class ItemMatchSummaryInfoBinding implements ViewBinding {

  /**
   * The view handed to bind, narrowed to LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView valueText;

  @NonNull public final TextView txtReferee;

  private ItemMatchSummaryInfoBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView subtitleText,
      @NonNull TextView valueText,
      @NonNull TextView txtReferee) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.txtReferee = txtReferee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSummaryInfoBinding bind(@NonNull View view) {
    // Lookup order decides which ID the error names. If both valueText and txtReferee are absent,
    // only valueText is reported, because id stops advancing at the first null.
    int id = R.id.subtitleText;
    TextView subtitleText = ViewBindings.findChildViewById(view, id);
    if (subtitleText != null) {
      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(view, id);
      if (valueText != null) {
        id = R.id.txtReferee;
        TextView txtReferee = ViewBindings.findChildViewById(view, id);
        if (txtReferee != null) {
          // Reached only when all three lookups succeeded.
          return new ItemMatchSummaryInfoBinding((LinearLayout) view, subtitleText, valueText, txtReferee);
        }
      }
    }
    // Converts the missing int ID to its resource name so the NullPointerException message reads
    // as package:id/name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
