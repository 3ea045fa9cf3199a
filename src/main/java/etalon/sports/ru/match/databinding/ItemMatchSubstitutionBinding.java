/*
 * Wraps an inflated substitute row whose root is a LinearLayout and exposes eight of its child
 * views as final fields. The static bind method is the only way to get an instance: it looks up
 * each child ID in a fixed order, throws at the first one that is absent, and otherwise hands
 * every found view to the private constructor. getRoot returns the same root view that bind
 * received.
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
 * Holds the views of a substitute row of a lineup (item_match_substitution).
 */
public final class ItemMatchSubstitutionBinding implements ViewBinding {

  /**
   * The view given to bind, kept as its LinearLayout cast and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind, so none of them is
   * null once bind has returned.
   */
  @NonNull public final TextView leagueText;

  @NonNull public final ImageView imgPlayer;

  @NonNull public final TextView textFirst;

  @NonNull public final TextView textThird;

  @NonNull public final ImageView imgScoreEvent;

  @NonNull public final TextView textSecond;

  @NonNull public final ImageView imgEvent;

  /**
   * Kept as a plain View, so any widget type carrying R.id.viewFirst satisfies bind.
   */
  @NonNull public final View viewFirst;

  private ItemMatchSubstitutionBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView leagueText,
      @NonNull ImageView imgPlayer,
      @NonNull TextView textFirst,
      @NonNull TextView textThird,
      @NonNull ImageView imgScoreEvent,
      @NonNull TextView textSecond,
      @NonNull ImageView imgEvent,
      @NonNull View viewFirst) {
    this.rootView = rootView;
    this.leagueText = leagueText;
    this.imgPlayer = imgPlayer;
    this.textFirst = textFirst;
    this.textThird = textThird;
    this.imgScoreEvent = imgScoreEvent;
    this.textSecond = textSecond;
    this.imgEvent = imgEvent;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSubstitutionBinding bind(@NonNull View view) {
    // id is reused for every lookup so that, when a check fails, it still holds the ID that came
    // back null; leagueText is checked first and viewFirst last.
    int id = R.id.leagueText;
    TextView leagueText = ViewBindings.findChildViewById(view, id);
    if (leagueText != null) {
      id = R.id.imgPlayer;
      ImageView imgPlayer = ViewBindings.findChildViewById(view, id);
      if (imgPlayer != null) {
        id = R.id.textFirst;
        TextView textFirst = ViewBindings.findChildViewById(view, id);
        if (textFirst != null) {
          id = R.id.textThird;
          TextView textThird = ViewBindings.findChildViewById(view, id);
          if (textThird != null) {
            id = R.id.imgScoreEvent;
            ImageView imgScoreEvent = ViewBindings.findChildViewById(view, id);
            if (imgScoreEvent != null) {
              id = R.id.textSecond;
              TextView textSecond = ViewBindings.findChildViewById(view, id);
              if (textSecond != null) {
                id = R.id.imgEvent;
                ImageView imgEvent = ViewBindings.findChildViewById(view, id);
                if (imgEvent != null) {
                  id = R.id.viewFirst;
                  View viewFirst = ViewBindings.findChildViewById(view, id);
                  if (viewFirst != null) {
                    // The root cast throws ClassCastException if the passed view is not a
                    // LinearLayout; all eight children have been found by this point.
                    return new ItemMatchSubstitutionBinding((LinearLayout) view, leagueText, imgPlayer, textFirst, textThird, imgScoreEvent, textSecond, imgEvent, viewFirst);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if imgEvent is absent, id is
    // R.id.imgEvent and the message ends with its resource name in package:id/imgEvent form.
    String missingId = view.getResources().getResourceName(id);
    // A missing child ends binding with an exception rather than yielding a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
