/*
 * Binds a LinearLayout item whose root doubles as the container field and which holds primary and
 * secondary text views. bind casts the root first, then resolves the two text ids in order, and
 * throws with the name of the first id that is missing.
 */
package app.feed.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.feed.R;

public final class LinearFeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private LinearFeedItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearFeedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // even when both text views exist; container and the private root field end up as the same
      // object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.J;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.K;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new LinearFeedItemBinding((LinearLayout) rootView, container, primaryText,
          secondaryText);
    }
    // When control reaches here, id holds R.id.J or R.id.K, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
