/*
 * Binds a country row layout. bind finds the flag image and then the title text under the root,
 * and keeps them with the root cast to LinearLayout.
 */
package etalon.sports.ru.user.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.user.ui.R;

/**
 * Holds the views of a country row: the flag and the country's name.
 */
public final class ItemCountryListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgFlag;

  @NonNull public final TextView titleText;

  private ItemCountryListBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView imgFlag, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListBinding bind(@NonNull View view) {
    // If imgFlag is absent, the title is never looked up and id still names imgFlag. If only
    // titleText is absent, id has moved on and the message names titleText.
    int id = R.id.imgFlag;
    ImageView imgFlag = ViewBindings.findChildViewById(view, id);
    if (imgFlag != null) {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText != null) {
        return new ItemCountryListBinding((LinearLayout) view, imgFlag, titleText);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
