/*
 * View binding for the card_info layout. inflate or bind looks up the title, the
 * screen-and-properties container and its two texts by id under a given root, keeps them in final
 * fields, and expects the root itself to be a LinearLayout. A view that cannot be found makes
 * binding fail at once with its resource name, so no binding is built with a null field.
 */
package app.devmode.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.devmode.R;

/**
 * Holds the views of one analytics event card (card_info): the title and the screen and properties block that a tap shows or hides.
 */
public final class CardInfoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView titleView;

  @NonNull public final LinearLayout llScreenAndProperties;

  @NonNull public final TextView txtScreen;

  @NonNull public final TextView txtProperties;

  private CardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull LinearLayout llScreenAndProperties, @NonNull TextView txtScreen, @NonNull TextView txtProperties) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.llScreenAndProperties = llScreenAndProperties;
    this.txtScreen = txtScreen;
    this.txtProperties = txtProperties;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with false still takes layout params from parent, while the view is added only
    // when attachToParent asks for it. The binding's root is always the inflated view, never the
    // parent.
    View root = inflater.inflate(R.layout.card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labelled block leaves id set to the
    // first view that was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.llScreenAndProperties;
      LinearLayout llScreenAndProperties = ViewBindings.findChildViewById(rootView, id);
      if (llScreenAndProperties == null) {
        break missingId;
      }

      id = R.id.txtScreen;
      TextView txtScreen = ViewBindings.findChildViewById(rootView, id);
      if (txtScreen == null) {
        break missingId;
      }

      id = R.id.txtProperties;
      TextView txtProperties = ViewBindings.findChildViewById(rootView, id);
      if (txtProperties == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
      return new CardInfoBinding((LinearLayout) rootView, titleView, llScreenAndProperties, txtScreen, txtProperties);
    }
    // This is reached only through a break. For example, if txtScreen is absent, id still holds
    // R.id.txtScreen and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
