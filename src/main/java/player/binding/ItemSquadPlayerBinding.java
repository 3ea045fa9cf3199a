/*
 * Binds a squad player card with ten children: one plain view, an image, a caption label, a name
 * label and three title/value label pairs. bind searches for them under the root in declared order
 * and breaks at the first absent one, then throws a NullPointerException naming it. Otherwise it
 * passes all ten with the root to the private constructor. Callers then fill the card through the
 * fields and reach the whole card through getRoot.
 */
package player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.player.R;

/**
 * A squad player card: position colour, photo, number, name and three stats. Binds layout/item_player_team.xml; every field is non-null once bind returns.
 */
public final class ItemSquadPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup; only the View API,
   * such as background, is available through it.
   */
  @NonNull public final View positionIndicator;
  /**
   * bind loads no image, so the view keeps whatever the layout sets until a caller changes it.
   */
  @NonNull public final ImageView playerImage;
  @NonNull public final TextView playerCaption;
  @NonNull public final TextView playerName;
  /**
   * The three stats are kept as separate title/value fields rather than an array, so code that
   * fills them must address the first, second and third by name.
   */
  @NonNull public final TextView firstStatTitle;
  @NonNull public final TextView firstStatValue;
  @NonNull public final TextView secondStatTitle;
  @NonNull public final TextView secondStatValue;
  @NonNull public final TextView thirdStatTitle;
  @NonNull public final TextView thirdStatValue;

  /**
   * Arguments arrive in the same order bind looks the views up. The constructor only stores them
   * and checks nothing, so non-null fields depend on bind.
   */
  private ItemSquadPlayerBinding(@NonNull LinearLayout rootView, @NonNull View positionIndicator, @NonNull ImageView playerImage, @NonNull TextView playerCaption, @NonNull TextView playerName, @NonNull TextView firstStatTitle, @NonNull TextView firstStatValue, @NonNull TextView secondStatTitle, @NonNull TextView secondStatValue, @NonNull TextView thirdStatTitle, @NonNull TextView thirdStatValue) {
    this.rootView = rootView;
    this.positionIndicator = positionIndicator;
    this.playerImage = playerImage;
    this.playerCaption = playerCaption;
    this.playerName = playerName;
    this.firstStatTitle = firstStatTitle;
    this.firstStatValue = firstStatValue;
    this.secondStatTitle = secondStatTitle;
    this.secondStatValue = secondStatValue;
    this.thirdStatTitle = thirdStatTitle;
    this.thirdStatValue = thirdStatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquadPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.position_indicator;
      View positionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (positionIndicator == null) {
        break missingId;
      }
      id = R.id.player_image;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }
      id = R.id.player_caption;
      TextView playerCaption = ViewBindings.findChildViewById(rootView, id);
      if (playerCaption == null) {
        break missingId;
      }
      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }
      // From here the six stat views are looked up as title then value for each of the three
      // stats. For example, if only second_stat_value is absent, seven lookups succeed and the
      // error names second_stat_value.
      id = R.id.first_stat_title;
      TextView firstStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstStatTitle == null) {
        break missingId;
      }
      id = R.id.first_stat_value;
      TextView firstStatValue = ViewBindings.findChildViewById(rootView, id);
      if (firstStatValue == null) {
        break missingId;
      }
      id = R.id.second_stat_title;
      TextView secondStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondStatTitle == null) {
        break missingId;
      }
      id = R.id.second_stat_value;
      TextView secondStatValue = ViewBindings.findChildViewById(rootView, id);
      if (secondStatValue == null) {
        break missingId;
      }
      id = R.id.third_stat_title;
      TextView thirdStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdStatTitle == null) {
        break missingId;
      }
      id = R.id.third_stat_value;
      TextView thirdStatValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdStatValue == null) {
        break missingId;
      }
      return new ItemSquadPlayerBinding((LinearLayout) rootView, positionIndicator, playerImage, playerCaption, playerName, firstStatTitle, firstStatValue, secondStatTitle, secondStatValue, thirdStatTitle, thirdStatValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
