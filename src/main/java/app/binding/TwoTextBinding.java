/*
 * Binds a layout with a ConstraintLayout root to its two text views. bind throws an exception
 * naming the first of the two ids it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView span4;

  @NonNull
  public final TextView span5;

  private TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView span4,
      @NonNull TextView span5) {
    this.rootView = rootView;
    this.span4 = span4;
    this.span5 = span5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Finds span4 and then span5. If span4 is missing, the lookup for span5 is skipped, so span4's
   * id alone is reported.
   */
  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block and reports its id below.
    missingId: {
      id = R.id.L;
      TextView span4 = ViewBindings.findChildViewById(rootView, id);
      if (span4 == null) {
        break missingId;
      }

      id = R.id.U;
      TextView span5 = ViewBindings.findChildViewById(rootView, id);
      if (span5 == null) {
        break missingId;
      }

      // The root is cast only once both children have been found, so a non-ConstraintLayout root
      // throws ClassCastException here.
      return new TwoTextBinding((ConstraintLayout) rootView, span4, span5);
    }
    // Reports the name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
