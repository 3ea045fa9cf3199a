package etalon.sports.ru.user.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the view of a section label in the user's notifications (layout item_user_notification_label).
 */
public final class ItemUserNotificationLabelBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as the root.
   */
  @NonNull public final TextView txtLabel;

  private ItemUserNotificationLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    this.txtLabel = rootView;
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
    return new ItemUserNotificationLabelBinding((TextView) view);
  }
}
