/*
 * Binds the item_team_last_match layout to typed fields. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the result image and the result text under that root
 * and keeps them with the root cast to LinearLayout. A missing child throws NullPointerException
 * naming its resource, and a root of another class throws ClassCastException.
 */
package etalon.sports.ru.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import etalon.sports.ru.team.R;

/**
 * Holds the views of one of the team's last matches: the opponent's kit and the result.
 */
public final class ItemTeamLastMatchBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgResultTeam;

  @NonNull public final TextView txtResult;

  private ItemTeamLastMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgResultTeam, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.imgResultTeam = imgResultTeam;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLastMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLastMatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false is always passed here and addView is called separately. Passing true would make
    // inflate return the parent, while bind needs the inflated root.
    View root = inflater.inflate(R.layout.item_team_last_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLastMatchBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The return inside
    // the block runs only when both views are found.
    missingId: {
      id = R.id.imgResultTeam;
      ImageView imgResultTeam = ViewBindings.findChildViewById(view, id);
      if (imgResultTeam == null) {
        break missingId;
      }
      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(view, id);
      if (txtResult == null) {
        break missingId;
      }
      return new ItemTeamLastMatchBinding((LinearLayout) view, imgResultTeam, txtResult);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
