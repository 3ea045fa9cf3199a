/*
 * Binds the developer analytics row, a LinearLayout with a Switch and a Button. inflate builds
 * item_developer_analytics and defers to bind, which looks up the switch first and the button
 * second. If either lookup fails, control skips the constructor call and reaches the code after
 * the labeled block. That code throws a NullPointerException carrying the resource name of the id
 * that failed.
 */
package etalon.sports.ru.devmode.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.devmode.R;

/**
 * Holds the views of the developer analytics row (item_developer_analytics): the logging switch and the button that opens the log.
 */
public final class ItemDeveloperAnalyticsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final Switch switchView;

  @NonNull public final Button button;

  private ItemDeveloperAnalyticsBinding(@NonNull LinearLayout rootView, @NonNull Switch switchView, @NonNull Button button) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeveloperAnalyticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root, still given the parent's layout params; the row is
    // added to the parent only on request.
    View root = inflater.inflate(R.layout.item_developer_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeveloperAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ItemDeveloperAnalyticsBinding((LinearLayout) rootView, switchView, button);
    }
    // id holds the last lookup tried, so this names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
