/*
 * Binds a goal row of a lineup: the root LinearLayout and its child LinearLayout with id content,
 * both held in final fields for the binding's lifetime.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

/**
 * Holds the views of a goal row of a lineup (item_match_goal).
 */
public final class ItemMatchGoalBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final LinearLayout content;

  private ItemMatchGoalBinding(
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
   * findChildViewById searches the views below the root, so the content id has to sit inside it
   * rather than on the root itself; when absent, the message names content.
   */
  @NonNull
  public static ItemMatchGoalBinding bind(@NonNull View view) {
    int id = R.id.content;
    LinearLayout content = ViewBindings.findChildViewById(view, id);
    if (content != null) {
      return new ItemMatchGoalBinding((LinearLayout) view, content);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
