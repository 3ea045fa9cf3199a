/*
 * Holds typed references to the views of a layout whose root is a LinearLayout, so callers reach
 * them without repeated lookups. The static bind method is the only way to build an instance. It
 * looks up nine child ids under the given root in a fixed order, casts the root partway through,
 * and passes everything to the private constructor. If any lookup returns null it throws with that
 * id's resource name, so no half-filled binding is ever returned.
 */
package app.more.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.more.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Same object as rootView: bind fills both from the one root, and getRoot returns that reference
   * too.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private ActionBarBinding(@NonNull LinearLayout rootView, @NonNull View view,
      @NonNull AppCompatButton button, @NonNull Guideline guideline, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.view = view;
    this.button = button;
    this.guideline = guideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Worked case: if R.id.b and R.id.f resolve but R.id.q does not, id is R.id.q when the break
    // leaves the block, so the message names it and the six later ids are never searched. The
    // String below may share the label's name because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.b;
      // findChildViewById searches the root's children, not the root itself. Its generic result is
      // cast on assignment, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.f;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.q;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.u;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // Because the cast sits after R.id.w, a root that is not a LinearLayout surfaces only once
      // the five earlier lookups have succeeded; a missing earlier view is reported first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.C;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.E;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.M;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.U;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new ActionBarBinding((LinearLayout) rootView, view, button, guideline, firstImage,
          secondImage, rootLayout, toolbar, firstText, secondText, thirdText);
    }
    // getResourceName returns the package:type/entry form used in the message, and throws
    // Resources.NotFoundException for an id the root's resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
