/*
 * Looks up the five child views of the rate-the-app card once and keeps them in final fields, so
 * callers reach them without further lookups. inflate builds the layout and hands its root to
 * bind, and bind can also be used on a view inflated elsewhere. bind checks each required id in
 * field order and stops at the first one that is missing, so a binding is built only when all five
 * views are present.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.experimental.R;

/**
 * Holds the views of the rate-the-app card (rate_app).
 */
public final class ItemRateAppBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgLogo;

  @NonNull public final TextView tvFeedback;

  @NonNull public final ImageView btnMenu;

  @NonNull public final Button btnFeedback;

  @NonNull public final Button btnRateTheApp;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemRateAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo, @NonNull TextView tvFeedback, @NonNull ImageView btnMenu, @NonNull Button btnFeedback, @NonNull Button btnRateTheApp) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvFeedback = tvFeedback;
    this.btnMenu = btnMenu;
    this.btnFeedback = btnFeedback;
    this.btnRateTheApp = btnRateTheApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params for the root, while false keeps inflate
    // returning the card's own root rather than the parent.
    View root = inflater.inflate(R.layout.rate_app, parent, false);
    if (attachToParent) {
      // With attachToParent false the caller adds the view itself, as a list adapter does.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateAppBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the code after it can still name the id that failed.
    int id;
    // Every break jumps past the return to the throw below, so the block can end normally only by
    // building the binding.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnRateTheApp;
      Button btnRateTheApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateTheApp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRateAppBinding((LinearLayout) rootView, imgLogo, tvFeedback, btnMenu, btnFeedback, btnRateTheApp);
    }
    // For example, if btnMenu is missing, id still holds R.id.btnMenu, so the message ends in its
    // full name, of the form package:id/btnMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
