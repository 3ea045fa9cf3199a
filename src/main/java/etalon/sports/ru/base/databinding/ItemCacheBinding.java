/*
 * Binds the cache row to a view that was inflated elsewhere. bind looks up the button first and
 * then the message, searching below the given root, and casts the root to LinearLayout. The first
 * view that is missing stops the lookups, and its resource name goes into a NullPointerException.
 */
package etalon.sports.ru.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.base.R;

/**
 * Holds the views of the cache row (item_cache): the message and the button that reports the
 * error. Every field is non-null once bind returns.
 */
public final class ItemCacheBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final Button btnNotify;

  @NonNull public final TextView tvMessage;

  private ItemCacheBinding(
      @NonNull LinearLayout rootView, @NonNull Button btnNotify, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnNotify = btnNotify;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCacheBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the shared throw names the view that was absent; if
    // btnNotify exists but tvMessage does not, the message names tvMessage.
    int id = R.id.btnNotify;
    Button btnNotify = ViewBindings.findChildViewById(rootView, id);
    if (btnNotify != null) {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage != null) {
        // The root itself must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemCacheBinding((LinearLayout) rootView, btnNotify, tvMessage);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
