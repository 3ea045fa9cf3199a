/*
 * Binds a formation row whose LinearLayout root holds a title and a value text view; bind finds
 * both or throws, and the private constructor keeps the pair in final fields.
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
 * Holds the views of a team's formation row (item_match_formation).
 */
public final class ItemMatchFormationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView valueView;

  @NonNull public final TextView titleView;

  private ItemMatchFormationBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView valueView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.valueView = valueView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up valueView before titleView, reassigning id before each lookup so a null result leaves
   * the failing id behind; e.g. when only the title is absent the message names
   * package:id/titleView.
   */
  @NonNull
  public static ItemMatchFormationBinding bind(@NonNull View view) {
    int id = R.id.valueView;
    TextView valueView = ViewBindings.findChildViewById(view, id);
    if (valueView != null) {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(view, id);
      if (titleView != null) {
        return new ItemMatchFormationBinding((LinearLayout) view, valueView, titleView);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
