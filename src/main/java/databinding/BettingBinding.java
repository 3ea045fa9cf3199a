/*
 * Binds the views of the match betting layout to typed fields. bind looks up eight children by id,
 * nesting each lookup in the success of the one before, and builds the binding only when all are
 * found. Otherwise it throws NullPointerException naming the id tried last, which is the first one
 * missing. getRoot returns the root cast to LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.betting.R;

/**
 * Holds the views of a match's betting block: the bookmaker's strip, the three odds and the
 * no-odds text. Every field is non-null once bind returns.
 */
public final class BettingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final LinearLayout background;

  @NonNull public final ImageView logo;

  @NonNull public final TextView title;

  @NonNull public final LinearLayout ltOdds;

  @NonNull public final TextView txtHome;

  @NonNull public final TextView txtDraw;

  @NonNull public final TextView txtAway;

  @NonNull public final TextView txtNoOdds;

  private BettingBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout background,
      @NonNull ImageView logo,
      @NonNull TextView title,
      @NonNull LinearLayout ltOdds,
      @NonNull TextView txtHome,
      @NonNull TextView txtDraw,
      @NonNull TextView txtAway,
      @NonNull TextView txtNoOdds) {
    this.rootView = rootView;
    this.background = background;
    this.logo = logo;
    this.title = title;
    this.ltOdds = ltOdds;
    this.txtHome = txtHome;
    this.txtDraw = txtDraw;
    this.txtAway = txtAway;
    this.txtNoOdds = txtNoOdds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BettingBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when, say, txtHome is missing, the nesting stops
    // there with id equal to R.id.txtHome, and txtDraw, txtAway and txtNoOdds are never looked up.
    int id = R.id.background;
    LinearLayout background = ViewBindings.findChildViewById(rootView, id);
    if (background != null) {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo != null) {
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          // The odds container is looked up apart from the three odds texts; bind requires both
          // the container and each text, so a layout missing either one fails.
          id = R.id.ltOdds;
          LinearLayout ltOdds = ViewBindings.findChildViewById(rootView, id);
          if (ltOdds != null) {
            id = R.id.txtHome;
            TextView txtHome = ViewBindings.findChildViewById(rootView, id);
            if (txtHome != null) {
              id = R.id.txtDraw;
              TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
              if (txtDraw != null) {
                id = R.id.txtAway;
                TextView txtAway = ViewBindings.findChildViewById(rootView, id);
                if (txtAway != null) {
                  id = R.id.txtNoOdds;
                  TextView txtNoOdds = ViewBindings.findChildViewById(rootView, id);
                  if (txtNoOdds != null) {
                    // Casting the root to LinearLayout throws ClassCastException when the layout's
                    // root has another type, even with every child present.
                    return new BettingBinding((LinearLayout) rootView, background, logo, title,
                        ltOdds, txtHome, txtDraw, txtAway, txtNoOdds);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name, so the error message shows
    // a name rather than a number.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
