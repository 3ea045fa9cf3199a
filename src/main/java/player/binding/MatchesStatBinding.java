/*
 * Looks up the title and value labels and the bottom divider of one match stat row under an
 * inflated root, stores them with it, and throws naming the first one that is absent. Since the
 * constructor is private, bind is the only way to obtain the object.
 */
package player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.player.R;

/**
 * One stat row of a match: icon and title, value, bottom divider. Binds layout/item_matches_stat.xml.
 */
public final class MatchesStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView textTitle;
  @NonNull public final TextView textValue;
  /**
   * Plain View, so the divider may be any view class. divider_bottom is also searched for by other
   * bindings, each only under its own root.
   */
  @NonNull public final View dividerBottom;

  private MatchesStatBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView textValue, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesStatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }
      return new MatchesStatBinding((LinearLayout) rootView, textTitle, textValue, dividerBottom);
    }
    // The message joins a fixed prefix with the full resource name, ending in id/text_value for
    // example when only the value label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
