/*
 * Finds and holds the three child views of one standings page: the season value, the competition
 * name and a shadow view. The one-argument inflate uses no parent, and the three-argument form
 * inflates standing_view, attaches it only when asked, and then calls bind. bind looks up each id
 * in field order and throws at the first one that is missing, naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import etalon.sports.ru.team.R;

/**
 * Holds the views of one tournament page of the team's standings section.
 */
public final class StandingViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView seasonValueView;

  @NonNull public final TextView competitionNameView;

  @NonNull public final View shadow;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private StandingViewBinding(@NonNull LinearLayout rootView, @NonNull TextView seasonValueView, @NonNull TextView competitionNameView, @NonNull View shadow) {
    this.rootView = rootView;
    this.seasonValueView = seasonValueView;
    this.competitionNameView = competitionNameView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the page root; a non-null parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.standing_view, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingViewBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    // Any failed lookup breaks out to the throw, so the return runs only when all three views
    // exist.
    missingId: {
      id = R.id.seasonValueView;
      TextView seasonValueView = ViewBindings.findChildViewById(view, id);
      if (seasonValueView == null) {
        break missingId;
      }
      id = R.id.competitionNameView;
      TextView competitionNameView = ViewBindings.findChildViewById(view, id);
      if (competitionNameView == null) {
        break missingId;
      }
      id = R.id.shadow;
      // Typed as a plain View, so any kind of view at this id is accepted.
      View shadow = ViewBindings.findChildViewById(view, id);
      if (shadow == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws.
      return new StandingViewBinding((LinearLayout) view, seasonValueView, competitionNameView, shadow);
    }
    // For example, if shadow is absent, id is R.id.shadow and the message ends in
    // package:id/shadow.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
