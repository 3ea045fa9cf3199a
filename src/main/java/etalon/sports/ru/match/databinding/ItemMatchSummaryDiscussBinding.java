/*
 * Binds the row holding discussText: bind requires that one TextView under a LinearLayout root and
 * throws if it is not found.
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
 * Holds the views of the row that opens the match chat (item_match_summary_discuss).
 */
public final class ItemMatchSummaryDiscussBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView discussText;

  private ItemMatchSummaryDiscussBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView discussText) {
    this.rootView = rootView;
    this.discussText = discussText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSummaryDiscussBinding bind(@NonNull View view) {
    // The single lookup. id is kept in a variable so the failure path below can report which ID
    // was missing.
    int id = R.id.discussText;
    TextView discussText = ViewBindings.findChildViewById(view, id);
    if (discussText != null) {
      // A root that is not a LinearLayout fails this cast with ClassCastException, even though the
      // child was found.
      return new ItemMatchSummaryDiscussBinding((LinearLayout) view, discussText);
    }
    // Only reached when discussText is absent; the message then ends with the
    // package:id/discussText resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
