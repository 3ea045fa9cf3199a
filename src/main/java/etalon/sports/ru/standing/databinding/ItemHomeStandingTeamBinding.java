/*
 * inflate always ends in bind, and bind resolves seven child views one after another. The first
 * missing child stops the chain and throws a NullPointerException carrying its resource name. The
 * root is stored twice, as rootView for getRoot and as the public content field.
 */
package etalon.sports.ru.standing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import etalon.sports.ru.standing.R;

/**
 * Holds the views of a team's line in the home standing table: its zone label, place, logo,
 * name, matches played, goals and points.
 */
public final class ItemHomeStandingTeamBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final LinearLayout content;

  @NonNull public final View label;

  @NonNull public final TextView txtPosition;

  @NonNull public final ImageView imgLogo;

  @NonNull public final TextView txtTeam;

  @NonNull public final TextView txtPlayed;

  @NonNull public final TextView txtGoals;

  @NonNull public final TextView txtPoint;

  private ItemHomeStandingTeamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull View label, @NonNull TextView txtPosition, @NonNull ImageView imgLogo, @NonNull TextView txtTeam, @NonNull TextView txtPlayed, @NonNull TextView txtGoals, @NonNull TextView txtPoint) {
    this.rootView = rootView;
    this.content = content;
    this.label = label;
    this.txtPosition = txtPosition;
    this.imgLogo = imgLogo;
    this.txtTeam = txtTeam;
    this.txtPlayed = txtPlayed;
    this.txtGoals = txtGoals;
    this.txtPoint = txtPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStandingTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than the parent, so bind
    // below gets the row's root. Attaching, when asked for, is done by hand.
    View root = inflater.inflate(R.layout.item_home_standing_team, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must pass a non-null parent, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStandingTeamBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    missingId: {
      // The root itself is the content view.
      LinearLayout content = (LinearLayout) view;
      // Lookups run in a fixed order and the first failure wins. With label present but
      // txtPosition absent, the message names txtPosition, and the remaining ids are never
      // checked.
      id = R.id.label;
      View label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.txtPosition;
      TextView txtPosition = ViewBindings.findChildViewById(view, id);
      if (txtPosition == null) {
        break missingId;
      }
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(view, id);
      if (imgLogo == null) {
        break missingId;
      }
      id = R.id.txtTeam;
      TextView txtTeam = ViewBindings.findChildViewById(view, id);
      if (txtTeam == null) {
        break missingId;
      }
      id = R.id.txtPlayed;
      TextView txtPlayed = ViewBindings.findChildViewById(view, id);
      if (txtPlayed == null) {
        break missingId;
      }
      id = R.id.txtGoals;
      TextView txtGoals = ViewBindings.findChildViewById(view, id);
      if (txtGoals == null) {
        break missingId;
      }
      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(view, id);
      if (txtPoint == null) {
        break missingId;
      }
      // Reached only when all seven lookups found a view, so every public field is non-null as
      // annotated.
      return new ItemHomeStandingTeamBinding((LinearLayout) view, content, label, txtPosition, imgLogo, txtTeam, txtPlayed, txtGoals, txtPoint);
    }
    // The package:type/name form of the id makes the thrown message readable without a resource
    // table.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
