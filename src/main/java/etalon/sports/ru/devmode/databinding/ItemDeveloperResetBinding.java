/*
 * Binds the reset row, a LinearLayout with a single Button, inflated from item_developer_reset.
 * bind finds the button by id and returns the holder. When the button is missing, control leaves
 * the labeled block and a NullPointerException naming the id is thrown.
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
 * Holds the views of the developer menu's reset row (item_developer_reset): the button that clears the app's data.
 */
public final class ItemDeveloperResetBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final Button button;

  private ItemDeveloperResetBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeveloperResetBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root here instead of the parent, and addView attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.item_developer_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeveloperResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when the button exists; the root must be a LinearLayout.
      return new ItemDeveloperResetBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
