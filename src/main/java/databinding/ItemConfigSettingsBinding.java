/*
 * Builds typed access to a config row's key text and value field, either by inflating the row or
 * from an existing view. inflate always inflates unattached, adds the view itself when asked, then
 * defers to bind. bind finds textView and etValue in that order and throws naming the first one
 * missing.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.devmode.R;

/**
 * Holds the views of a remote config value row (item_config_settings): its key and the editable value.
 */
public final class ItemConfigSettingsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView textView;

  @NonNull public final EditText etValue;

  private ItemConfigSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull EditText etValue) {
    this.rootView = rootView;
    this.textView = textView;
    this.etValue = etValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so inflate returns the row itself rather than the parent,
    // while parent still supplies the row's layout params.
    View root = inflater.inflate(R.layout.item_config_settings, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same attached result as inflating with true,
      // while root stays the row that bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      return new ItemConfigSettingsBinding((LinearLayout) rootView, textView, etValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
