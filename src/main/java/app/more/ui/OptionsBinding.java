/*
 * Binds a LinearLayout-rooted layout to its Toolbar and four AppCompatCheckedTextView items. bind
 * casts the root first, so a root of another class fails with ClassCastException before any child
 * lookup. It then resolves R.id.C, R.id.J, R.id.O, R.id.Q and R.id.T in that order. The first id
 * that returns null ends the labelled block and is reported by resource name in a
 * NullPointerException.
 */
package app.more.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.more.R;

public final class OptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as the private rootView, exposed publicly under its own name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each of the four checked items is its own field, and nothing in this class ties their checked
   * states together; any relation between them is up to the code holding the binding.
   */
  @NonNull
  public final AppCompatCheckedTextView firstCheckedText;

  @NonNull
  public final AppCompatCheckedTextView secondCheckedText;

  @NonNull
  public final AppCompatCheckedTextView thirdCheckedText;

  @NonNull
  public final AppCompatCheckedTextView fourthCheckedText;

  private OptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatCheckedTextView firstCheckedText,
      @NonNull AppCompatCheckedTextView secondCheckedText,
      @NonNull AppCompatCheckedTextView thirdCheckedText,
      @NonNull AppCompatCheckedTextView fourthCheckedText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.firstCheckedText = firstCheckedText;
    this.secondCheckedText = secondCheckedText;
    this.thirdCheckedText = thirdCheckedText;
    this.fourthCheckedText = fourthCheckedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike ActionBarBinding, where the cast comes after R.id.w, this cast precedes every
      // lookup. A wrong root type therefore shows up before any missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Every binding in this package that holds a Toolbar looks it up under R.id.C.
      id = R.id.C;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.J;
      AppCompatCheckedTextView firstCheckedText = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckedText == null) {
        break missingId;
      }

      id = R.id.O;
      AppCompatCheckedTextView secondCheckedText = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckedText == null) {
        break missingId;
      }

      id = R.id.Q;
      AppCompatCheckedTextView thirdCheckedText = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckedText == null) {
        break missingId;
      }

      id = R.id.T;
      // Worked case: with R.id.C, R.id.J, R.id.O and R.id.Q present but R.id.T absent, four
      // lookups succeed and the exception names R.id.T.
      AppCompatCheckedTextView fourthCheckedText = ViewBindings.findChildViewById(rootView, id);
      if (fourthCheckedText == null) {
        break missingId;
      }

      return new OptionsBinding((LinearLayout) rootView, rootLayout, toolbar, firstCheckedText,
          secondCheckedText, thirdCheckedText, fourthCheckedText);
    }
    // getResourceName throws Resources.NotFoundException instead of returning if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
