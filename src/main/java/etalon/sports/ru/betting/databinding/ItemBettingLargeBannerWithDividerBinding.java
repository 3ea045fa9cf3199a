/*
 * Binds the large betting banner of a match to a view that is already inflated; this class has no
 * inflate. bind fetches nine views in a fixed order. Each lookup is nested inside the success of
 * the one before it, so the constructor runs only when all nine exist. A missing view ends the
 * chain at once and leads to a NullPointerException built from its resource name.
 */
package etalon.sports.ru.betting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.betting.R;

/**
 * Holds the views of a match's large betting banner: the bookmaker's strip, the three odds, the
 * no-odds text and the bottom divider. Every field is non-null once bind returns.
 */
public final class ItemBettingLargeBannerWithDividerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final LinearLayout ltBookmaker;

  @NonNull public final ImageView imgLogo;

  @NonNull public final TextView txtBonus;

  @NonNull public final LinearLayout ltOdds;

  @NonNull public final TextView txtHome;

  @NonNull public final TextView txtDraw;

  @NonNull public final TextView txtAway;

  @NonNull public final TextView txtNoOdds;

  /**
   * Typed as plain View, so the divider may be any view class in the layout.
   */
  @NonNull public final View dividerBottom;

  private ItemBettingLargeBannerWithDividerBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout ltBookmaker,
      @NonNull ImageView imgLogo,
      @NonNull TextView txtBonus,
      @NonNull LinearLayout ltOdds,
      @NonNull TextView txtHome,
      @NonNull TextView txtDraw,
      @NonNull TextView txtAway,
      @NonNull TextView txtNoOdds,
      @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.ltBookmaker = ltBookmaker;
    this.imgLogo = imgLogo;
    this.txtBonus = txtBonus;
    this.ltOdds = ltOdds;
    this.txtHome = txtHome;
    this.txtDraw = txtDraw;
    this.txtAway = txtAway;
    this.txtNoOdds = txtNoOdds;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingLargeBannerWithDividerBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so on failure the message names the first view
    // that was missing.
    int id = R.id.ltBookmaker;
    // findChildViewById searches the views below the root, not the root itself, and its result is
    // cast to the declared type at this assignment.
    LinearLayout ltBookmaker = ViewBindings.findChildViewById(rootView, id);
    if (ltBookmaker != null) {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo != null) {
        id = R.id.txtBonus;
        TextView txtBonus = ViewBindings.findChildViewById(rootView, id);
        if (txtBonus != null) {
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
                  // txtNoOdds is required alongside ltOdds and the three odds, so the layout must
                  // contain both the odds row and the no-odds text.
                  if (txtNoOdds != null) {
                    id = R.id.dividerBottom;
                    View dividerBottom = ViewBindings.findChildViewById(rootView, id);
                    if (dividerBottom != null) {
                      // The root must be a LinearLayout, or this cast throws ClassCastException.
                      return new ItemBettingLargeBannerWithDividerBinding((LinearLayout) rootView,
                          ltBookmaker, imgLogo, txtBonus, ltOdds, txtHome, txtDraw, txtAway,
                          txtNoOdds, dividerBottom);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the id's full name, e.g. "<package>:id/txtDraw" when txtDraw was the
    // first view not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
