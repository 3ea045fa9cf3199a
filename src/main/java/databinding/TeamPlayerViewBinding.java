/*
 * Finds and holds the nine child views of one top-player page: avatar, name, title, value, the
 * card layout with red and yellow counts, caption and matches. Either inflate form inflates
 * team_player_view and hands the root to bind. The one-argument form passes no parent and never
 * attaches. bind checks the nine ids in field order, and the first one missing stops it with an
 * exception naming that id, so a returned binding always has every view.
 */
package databinding;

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
 * Holds the views of one top player page: the player, the achievement's value or cards, and the matches played.
 */
public final class TeamPlayerViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgAvatar;

  @NonNull public final TextView nameText;

  @NonNull public final TextView titleText;

  @NonNull public final TextView txtValue;

  @NonNull public final LinearLayout layoutCard;

  @NonNull public final TextView redCardsText;

  @NonNull public final TextView yellowCardsText;

  @NonNull public final TextView captionText;

  @NonNull public final TextView matchesText;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private TeamPlayerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar, @NonNull TextView nameText, @NonNull TextView titleText, @NonNull TextView txtValue, @NonNull LinearLayout layoutCard, @NonNull TextView redCardsText, @NonNull TextView yellowCardsText, @NonNull TextView captionText, @NonNull TextView matchesText) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.nameText = nameText;
    this.titleText = titleText;
    this.txtValue = txtValue;
    this.layoutCard = layoutCard;
    this.redCardsText = redCardsText;
    this.yellowCardsText = yellowCardsText;
    this.captionText = captionText;
    this.matchesText = matchesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params and is not attached, so the caller must add
    // it and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPlayerViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the page root; when a parent is given, it only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.team_player_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPlayerViewBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    // Every break below skips the constructor and goes to the throw after the block, so the block
    // never ends normally without returning.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(view, id);
      if (imgAvatar == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(view, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(view, id);
      if (txtValue == null) {
        break missingId;
      }
      id = R.id.layoutCard;
      // The variable's type sets the lookup's cast, so a view at this id that is not a
      // LinearLayout throws ClassCastException instead of breaking.
      LinearLayout layoutCard = ViewBindings.findChildViewById(view, id);
      if (layoutCard == null) {
        break missingId;
      }
      id = R.id.redCardsText;
      // The red and yellow count views are looked up apart from layoutCard, by id, and may sit
      // anywhere under the root.
      TextView redCardsText = ViewBindings.findChildViewById(view, id);
      if (redCardsText == null) {
        break missingId;
      }
      id = R.id.yellowCardsText;
      TextView yellowCardsText = ViewBindings.findChildViewById(view, id);
      if (yellowCardsText == null) {
        break missingId;
      }
      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(view, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.matchesText;
      TextView matchesText = ViewBindings.findChildViewById(view, id);
      if (matchesText == null) {
        break missingId;
      }
      // The layout's root must be a LinearLayout, or this cast throws.
      return new TeamPlayerViewBinding((LinearLayout) view, imgAvatar, nameText, titleText, txtValue, layoutCard, redCardsText, yellowCardsText, captionText, matchesText);
    }
    // If, say, both captionText and matchesText are missing, only captionText is named, since its
    // check comes first; the message reads like package:id/captionText.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
