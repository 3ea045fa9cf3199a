/*
 * Binds a formation line row made of a LinearLayout root and a single inner LinearLayout found by
 * the id content; bind fails at once if that child is absent.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

/**
 * Holds the views of a line of players of a formation (item_match_formation_item).
 */
public final class ItemMatchFormationItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final LinearLayout content;

  private ItemMatchFormationItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With one lookup, a failure always names content; the root must itself be a LinearLayout or the
   * cast throws ClassCastException before construction.
   */
  @NonNull
  public static ItemMatchFormationItemBinding bind(@NonNull View view) {
    int id = R.id.content;
    LinearLayout content = ViewBindings.findChildViewById(view, id);
    if (content != null) {
      return new ItemMatchFormationItemBinding((LinearLayout) view, content);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
