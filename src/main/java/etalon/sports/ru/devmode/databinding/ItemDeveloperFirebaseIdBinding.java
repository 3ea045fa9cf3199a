/*
 * Binds the row showing the installation id: a LinearLayout root and the TextView holding the
 * value. inflate builds item_developer_firebase_id and defers to bind, which finds the text view
 * by id. If it is missing, control breaks out of the labeled block and a NullPointerException with
 * the id's resource name is thrown.
 */
package etalon.sports.ru.devmode.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.devmode.R;

/**
 * Holds the views of the developer menu's installation id row (item_developer_firebase_id): the id.
 */
public final class ItemDeveloperFirebaseIdBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView valueView;

  private ItemDeveloperFirebaseIdBinding(@NonNull LinearLayout rootView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeveloperFirebaseIdBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself; it joins the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_developer_firebase_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeveloperFirebaseIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast.
      return new ItemDeveloperFirebaseIdBinding((LinearLayout) rootView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
