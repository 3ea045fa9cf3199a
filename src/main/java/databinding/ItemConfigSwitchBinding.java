/*
 * Gives typed access to the config switch row, by inflating it or from an existing view. inflate
 * inflates unattached, adds the row to parent only when attachToParent is true, and passes it to
 * bind. bind finds the single switch or throws NullPointerException naming its id.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.devmode.R;

/**
 * Holds the views of the remote config switch row (item_config_switch): local overrides on or off.
 */
public final class ItemConfigSwitchBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final Switch switchView;

  private ItemConfigSwitchBinding(@NonNull LinearLayout rootView, @NonNull Switch switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the row take its layout params from parent, while inflate
    // still returns the row and not the parent.
    View root = inflater.inflate(R.layout.item_config_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // the switch was found.
      return new ItemConfigSwitchBinding((LinearLayout) rootView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
