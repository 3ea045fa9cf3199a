/*
 * Binds a lineup player row: bind resolves eight views under a LinearLayout root in a fixed order.
 * These are a score text, a player image, two event images, two labels and two plain divider
 * views, and bind passes them to the private constructor. Any absent view stops the chain and
 * raises a NullPointerException naming it, so every field of a returned binding points at a real
 * view.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

/**
 * Holds the views of a player row of a lineup (item_match_lineup).
 */
public final class ItemMatchLineupBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView score;

  @NonNull public final ImageView imgPlayer;

  @NonNull public final TextView labelOne;

  /**
   * Typed as plain View, so the layout may use any view class under this id; only its presence is
   * checked.
   */
  @NonNull public final View divider;

  @NonNull public final ImageView imgScoreEvent;

  @NonNull public final TextView labelTwo;

  @NonNull public final ImageView imgEvent;

  @NonNull public final View dividerOne;

  private ItemMatchLineupBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView score,
      @NonNull ImageView imgPlayer,
      @NonNull TextView labelOne,
      @NonNull View divider,
      @NonNull ImageView imgScoreEvent,
      @NonNull TextView labelTwo,
      @NonNull ImageView imgEvent,
      @NonNull View dividerOne) {
    this.rootView = rootView;
    this.score = score;
    this.imgPlayer = imgPlayer;
    this.labelOne = labelOne;
    this.divider = divider;
    this.imgScoreEvent = imgScoreEvent;
    this.labelTwo = labelTwo;
    this.imgEvent = imgEvent;
    this.dividerOne = dividerOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The eight lookups are nested so each runs only after the one before succeeded, and the first
   * null decides the reported id. Example: with score and imgPlayer present but labelOne missing,
   * id was last set to R.id.labelOne and the exception names it; the five later ids are never
   * looked up.
   */
  @NonNull
  public static ItemMatchLineupBinding bind(@NonNull View view) {
    int id = R.id.score;
    TextView score = ViewBindings.findChildViewById(view, id);
    if (score != null) {
      id = R.id.imgPlayer;
      ImageView imgPlayer = ViewBindings.findChildViewById(view, id);
      if (imgPlayer != null) {
        id = R.id.labelOne;
        TextView labelOne = ViewBindings.findChildViewById(view, id);
        if (labelOne != null) {
          id = R.id.divider;
          View divider = ViewBindings.findChildViewById(view, id);
          if (divider != null) {
            id = R.id.imgScoreEvent;
            ImageView imgScoreEvent = ViewBindings.findChildViewById(view, id);
            if (imgScoreEvent != null) {
              id = R.id.labelTwo;
              TextView labelTwo = ViewBindings.findChildViewById(view, id);
              if (labelTwo != null) {
                id = R.id.imgEvent;
                ImageView imgEvent = ViewBindings.findChildViewById(view, id);
                if (imgEvent != null) {
                  id = R.id.dividerOne;
                  View dividerOne = ViewBindings.findChildViewById(view, id);
                  if (dividerOne != null) {
                    return new ItemMatchLineupBinding((LinearLayout) view, score, imgPlayer, labelOne, divider, imgScoreEvent, labelTwo, imgEvent, dividerOne);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Shared exit for all eight failure branches; concat appends the resolved resource name to the
    // fixed prefix.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
