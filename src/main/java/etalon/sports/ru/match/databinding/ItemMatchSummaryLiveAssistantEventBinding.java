/*
 * Binds an assistant-event row: bind requires one TextView, valueText, under a LinearLayout root
 * and keeps both.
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
 * Holds the views of a video assistant referee event row (item_match_summary_live_assistant_event).
 */
public final class ItemMatchSummaryLiveAssistantEventBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView valueText;

  private ItemMatchSummaryLiveAssistantEventBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSummaryLiveAssistantEventBinding bind(@NonNull View view) {
    // One lookup only. id is held in a variable so the failure branch can name the ID.
    int id = R.id.valueText;
    TextView valueText = ViewBindings.findChildViewById(view, id);
    if (valueText != null) {
      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemMatchSummaryLiveAssistantEventBinding((LinearLayout) view, valueText);
    }
    // Reached only if valueText is absent; getResourceName gives a package:id/valueText name for
    // the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
