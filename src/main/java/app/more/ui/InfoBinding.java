/*
 * Binds a ConstraintLayout-rooted layout to two TextViews, one plain View and one ImageView. bind
 * resolves R.id.e, R.id.k, R.id.v and R.id.H under the root in order, and stops at the first null
 * to throw with that id's resource name. The root is cast only once all four are found, and is
 * then handed with them to the private constructor.
 */
package app.more.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.more.R;

public final class InfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  /**
   * Typed only as View, so a child of any class under R.id.k satisfies the lookup, and callers get
   * just View methods without casting.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView secondText;

  private InfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull View view, @NonNull ImageView image, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.view = view;
    this.image = image;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups are relative to this root's children. R.id.e and R.id.H, also used by
      // CounterBinding, therefore resolve to whichever views carry them inside this layout.
      id = R.id.e;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.k;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.H;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new InfoBinding((ConstraintLayout) rootView, firstText, view, image, secondText);
    }
    // The id reported is the one assigned last before the break; for example, a missing R.id.v
    // gives its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
