/*
 * Binds a label row: bind requires one TextView with ID text under a LinearLayout root.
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
 * Holds the views of a match summary label row (item_match_summary_label).
 */
public final class ItemMatchSummaryLabelBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView text;

  private ItemMatchSummaryLabelBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSummaryLabelBinding bind(@NonNull View view) {
    // The single required child. Its ID stays in id for the error path.
    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(view, id);
    if (text != null) {
      // Throws ClassCastException here if the bound root is some other layout type.
      return new ItemMatchSummaryLabelBinding((LinearLayout) view, text);
    }
    // Only reached when text is absent; the message names it as package:id/text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
