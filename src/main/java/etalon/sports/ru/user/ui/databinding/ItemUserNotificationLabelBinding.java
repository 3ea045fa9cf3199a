/*
 * Binds a layout whose root is the label TextView itself. bind therefore does no child lookup, and
 * txtLabel and getRoot return the same view.
 */
package etalon.sports.ru.user.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the label row of the notifications list, whose root is the label's TextView.
 */
public final class ItemUserNotificationLabelBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull public final TextView txtLabel;

  private ItemUserNotificationLabelBinding(@NonNull TextView rootView, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNotificationLabelBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class fails here with ClassCastException; no missing-view message
    // applies to this layout.
    TextView txtLabel = (TextView) view;
    return new ItemUserNotificationLabelBinding(txtLabel, txtLabel);
  }
}
