/*
 * Binds a LinearLayout-rooted layout to seven SwitchMaterial toggles, an inner LinearLayout, a
 * Toolbar and one TextView. bind looks up ten child ids in a fixed order, casts the root after the
 * sixth, and passes the results to the private constructor. The first id that resolves to null is
 * reported by resource name in a NullPointerException. Nothing here reads or changes switch state,
 * so values and listeners are handled by whoever holds the binding.
 */
package app.more.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import etalon.sports.ru.more.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial firstSwitch;

  @NonNull
  public final SwitchMaterial secondSwitch;

  @NonNull
  public final SwitchMaterial thirdSwitch;

  /**
   * A child LinearLayout found by R.id.j. Because lookup starts at the root's children, it is
   * never the root, unlike rootLayout.
   */
  @NonNull
  public final LinearLayout innerLayout;

  /**
   * Switches are numbered in lookup order, so fourthSwitch (R.id.p) comes after innerLayout both
   * in the field list and in the constructor.
   */
  @NonNull
  public final SwitchMaterial fourthSwitch;

  @NonNull
  public final SwitchMaterial fifthSwitch;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwitchMaterial sixthSwitch;

  @NonNull
  public final SwitchMaterial seventhSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView;

  /**
   * Seven parameters share the type SwitchMaterial. The argument order in bind is the only thing
   * matching each switch to its field, and a swap would compile unnoticed.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial firstSwitch,
      @NonNull SwitchMaterial secondSwitch, @NonNull SwitchMaterial thirdSwitch,
      @NonNull LinearLayout innerLayout, @NonNull SwitchMaterial fourthSwitch,
      @NonNull SwitchMaterial fifthSwitch, @NonNull LinearLayout rootLayout,
      @NonNull SwitchMaterial sixthSwitch, @NonNull SwitchMaterial seventhSwitch,
      @NonNull Toolbar toolbar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.innerLayout = innerLayout;
    this.fourthSwitch = fourthSwitch;
    this.fifthSwitch = fifthSwitch;
    this.rootLayout = rootLayout;
    this.sixthSwitch = sixthSwitch;
    this.seventhSwitch = seventhSwitch;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Worked case: if R.id.A is missing, the six earlier lookups and the root cast have already
    // run, id holds R.id.A at the break, and R.id.B, R.id.C and R.id.F are skipped.
    missingId: {
      id = R.id.c;
      SwitchMaterial firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.g;
      SwitchMaterial secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.h;
      SwitchMaterial thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = R.id.j;
      // The generic result is cast to LinearLayout on assignment, so a view of another class under
      // R.id.j throws ClassCastException rather than reaching the missing-view message.
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.p;
      SwitchMaterial fourthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fourthSwitch == null) {
        break missingId;
      }

      id = R.id.y;
      SwitchMaterial fifthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fifthSwitch == null) {
        break missingId;
      }

      // Placed after R.id.y: a root that is not a LinearLayout throws ClassCastException only once
      // the first six children have been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.A;
      SwitchMaterial sixthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sixthSwitch == null) {
        break missingId;
      }

      id = R.id.B;
      SwitchMaterial seventhSwitch = ViewBindings.findChildViewById(rootView, id);
      if (seventhSwitch == null) {
        break missingId;
      }

      id = R.id.C;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.F;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView receives a second cast of the same root, so it and rootLayout are one object.
      return new SettingsBinding((LinearLayout) rootView, firstSwitch, secondSwitch, thirdSwitch,
          innerLayout, fourthSwitch, fifthSwitch, rootLayout, sixthSwitch, seventhSwitch, toolbar,
          textView);
    }
    // The resource name comes from the root's own resources, so it reflects the package that
    // defines the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
