package etalon.sports.ru.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import etalon.sports.ru.team.R;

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
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    missingId: {
      id = R.id.matchesContainer;
      LinearLayout matchesContainer = ViewBindings.findChildViewById(view, id);
      if (matchesContainer == null) {
        break missingId;
      }
      return new ItemTeamLastMatchListBinding((LinearLayout) view, matchesContainer);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
