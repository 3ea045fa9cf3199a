/*
 * Binds an inflated row layout to typed view references. bind looks up five child views by id
 * under the given root and, only when every one is found, passes them with the root to the private
 * constructor; getRoot then returns that root. The fields are final and set once, so a binding
 * always points at the views found at bind time.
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
 * Holds the views of a match of the round with an unknown status (item_other_match_list_unknown).
 */
public final class ItemOtherMatchListUnknownBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView labelSecond;

  @NonNull public final ImageView imgHomeTeam;

  @NonNull public final TextView labelThird;

  @NonNull public final TextView labelFirst;

  @NonNull public final ImageView imgAwayTeam;

  private ItemOtherMatchListUnknownBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView labelSecond,
      @NonNull ImageView imgHomeTeam,
      @NonNull TextView labelThird,
      @NonNull TextView labelFirst,
      @NonNull ImageView imgAwayTeam) {
    this.rootView = rootView;
    this.labelSecond = labelSecond;
    this.imgHomeTeam = imgHomeTeam;
    this.labelThird = labelThird;
    this.labelFirst = labelFirst;
    this.imgAwayTeam = imgAwayTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherMatchListUnknownBinding bind(@NonNull View view) {
    // Each step writes the next id before searching for it. When a lookup returns null, the nested
    // checks fall through with id still holding the missing view's id. For example, if labelFirst
    // is absent, id is R.id.labelFirst and the exception names it.
    int id = R.id.labelSecond;
    TextView labelSecond = ViewBindings.findChildViewById(view, id);
    if (labelSecond != null) {
      id = R.id.imgHomeTeam;
      ImageView imgHomeTeam = ViewBindings.findChildViewById(view, id);
      if (imgHomeTeam != null) {
        id = R.id.labelThird;
        TextView labelThird = ViewBindings.findChildViewById(view, id);
        if (labelThird != null) {
          id = R.id.labelFirst;
          TextView labelFirst = ViewBindings.findChildViewById(view, id);
          if (labelFirst != null) {
            id = R.id.imgAwayTeam;
            ImageView imgAwayTeam = ViewBindings.findChildViewById(view, id);
            if (imgAwayTeam != null) {
              // The root is cast to LinearLayout without a check, so binding a view whose root is
              // another type throws a ClassCastException, not the missing-view message.
              return new ItemOtherMatchListUnknownBinding((LinearLayout) view, labelSecond, imgHomeTeam, labelThird, labelFirst, imgAwayTeam);
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
