/*
 * Binds the gateway row: a LinearLayout with an address field and two buttons, primary and
 * secondary. inflate builds item_developer_gateway and passes its root to bind. bind looks up the
 * field, then the primary button, then the secondary one. Whichever lookup fails first ends the
 * labeled block early, and the code after it throws a NullPointerException naming only that id.
 */
package etalon.sports.ru.devmode.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.devmode.R;

/**
 * Holds the views of the developer menu's gateway row (item_developer_gateway): the address field, save and reset.
 */
public final class ItemDeveloperGatewayBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final EditText etGateway;

  @NonNull public final Button primaryButton;

  @NonNull public final Button secondaryButton;

  private ItemDeveloperGatewayBinding(@NonNull LinearLayout rootView, @NonNull EditText etGateway, @NonNull Button primaryButton, @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.etGateway = etGateway;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeveloperGatewayBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root rather than the parent, with layout params
    // taken from the parent; attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_developer_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeveloperGatewayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etGateway;
      EditText etGateway = ViewBindings.findChildViewById(rootView, id);
      if (etGateway == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // All three were found; the root must be a LinearLayout.
      return new ItemDeveloperGatewayBinding((LinearLayout) rootView, etGateway, primaryButton, secondaryButton);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
