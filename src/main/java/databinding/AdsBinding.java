/*
 * Binds the views of the betting ad layout to typed fields. bind looks up each child by id in a
 * fixed order, nesting each lookup inside the success of the one before, and builds the binding
 * only when all four are found. The id variable keeps the last id tried, so the error names the
 * first missing view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.betting.R;

/**
 * Holds the views of a match's custom betting ad: its tinted strip with logo and text, and the
 * icon beside it. Every field is non-null once bind returns.
 */
public final class AdsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final LinearLayout background;

  @NonNull public final ImageView logo;

  @NonNull public final TextView title;

  @NonNull public final ImageView icon;

  private AdsBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout background,
      @NonNull ImageView logo,
      @NonNull TextView title,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.background = background;
    this.logo = logo;
    this.title = title;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsBinding bind(@NonNull View rootView) {
    // The order matters only for the message: the first null in background, logo, title, icon
    // order is the one reported, and later ids are not looked up.
    int id = R.id.background;
    LinearLayout background = ViewBindings.findChildViewById(rootView, id);
    if (background != null) {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo != null) {
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          id = R.id.icon;
          ImageView icon = ViewBindings.findChildViewById(rootView, id);
          if (icon != null) {
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException even when all four children exist.
            return new AdsBinding((LinearLayout) rootView, background, logo, title, icon);
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
