/*
 * Finds the position title and the RecyclerView of that position's players under an inflated root
 * and keeps them with it. The first view not found makes bind throw with its resource name.
 */
package player.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.player.R;

/**
 * One position group of the squad: its title and a horizontal list of its players. Binds layout/item_player_position.xml; every field is non-null once bind returns.
 */
public final class ItemSquadPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView positionTitle;
  /**
   * Returned as found, with no adapter or layout manager set here, so the list displays items only
   * after a caller provides both.
   */
  @NonNull public final RecyclerView playersList;

  private ItemSquadPositionBinding(@NonNull LinearLayout rootView, @NonNull TextView positionTitle, @NonNull RecyclerView playersList) {
    this.rootView = rootView;
    this.positionTitle = positionTitle;
    this.playersList = playersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquadPositionBinding bind(@NonNull View rootView) {
    // id keeps the last identifier tried, so the exception below names position_title if it is
    // absent, otherwise players_list.
    int id;
    missingId: {
      id = R.id.position_title;
      TextView positionTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionTitle == null) {
        break missingId;
      }
      id = R.id.players_list;
      RecyclerView playersList = ViewBindings.findChildViewById(rootView, id);
      if (playersList == null) {
        break missingId;
      }
      // Both lookups have succeeded here; the cast requires the item's root to be a LinearLayout
      // or a subclass of it.
      return new ItemSquadPositionBinding((LinearLayout) rootView, positionTitle, playersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
