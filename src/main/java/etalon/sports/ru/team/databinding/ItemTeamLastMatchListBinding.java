/*
 * Binds a layout whose root LinearLayout is itself the container for the last-match rows. bind
 * therefore does no child lookup, and matchesContainer and getRoot return the same view.
 */
package etalon.sports.ru.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the row that the team's last matches are added to.
 */
public final class ItemTeamLastMatchListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final LinearLayout matchesContainer;

  private ItemTeamLastMatchListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout matchesContainer) {
    this.rootView = rootView;
    this.matchesContainer = matchesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLastMatchListBinding bind(@NonNull View view) {
    // The layout's root is the container itself.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout matchesContainer = (LinearLayout) view;
    return new ItemTeamLastMatchListBinding((LinearLayout) view, matchesContainer);
  }
}
