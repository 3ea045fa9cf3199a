/*
 * Binds the button row that opens the local remote config settings, a LinearLayout with one
 * Button, inflated from i_button_and_divider_row. bind finds the button by id and builds the
 * holder. When the button is absent, the labeled block is left and a NullPointerException naming
 * the id is thrown.
 */
package etalon.sports.ru.devmode.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.devmode.R;

/**
 * Holds the views of the developer menu's row (i_button_and_divider_row) that opens the local remote config settings.
 */
public final class ItemDeveloperConfigBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final Button button;

  private ItemDeveloperConfigBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeveloperConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call yields the row's root with the parent's params; attaching is
    // done separately if requested.
    View root = inflater.inflate(R.layout.i_button_and_divider_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeveloperConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type fails the cast.
      return new ItemDeveloperConfigBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
