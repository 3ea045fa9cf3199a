/*
 * Binds one bookmaker offer of the betting carousel. inflate creates item_betting_widget and hands
 * it to bind. bind looks up the background, then the logo, then the text inside a labelled block.
 * Each missing view breaks out to one shared throw that names it, and the holder is built only
 * when all three are found.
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
 * Holds the views of one bookmaker offer of the betting carousel (item_betting_widget).
 */
public final class ItemBettingWidgetBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final View viewBackground;

  @NonNull public final ImageView imgLogo;

  /**
   * Declared as TextView, so a Button or any other TextView subclass with this id also binds.
   */
  @NonNull public final TextView btnText;

  private ItemBettingWidgetBinding(@NonNull LinearLayout rootView, @NonNull View viewBackground, @NonNull ImageView imgLogo, @NonNull TextView btnText) {
    this.rootView = rootView;
    this.viewBackground = viewBackground;
    this.imgLogo = imgLogo;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the view is not attached; it is added only when
    // attachToParent is true, and this happens before bind can fail.
    View root = inflater.inflate(R.layout.item_betting_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id the error names when several are missing: with both
      // the logo and the text absent, it names imgLogo.
      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBettingWidgetBinding((LinearLayout) rootView, viewBackground, imgLogo, btnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
