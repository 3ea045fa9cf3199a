/*
 * Holds the views of one standing-list row so callers skip repeated lookups. bind finds every
 * child by id in a fixed order and fails on the first one missing. The constructor is private, so
 * bind is the only way to get an instance. The row's root LinearLayout doubles as the content
 * field, and bind casts the given view to LinearLayout, so a root of another type fails with
 * ClassCastException.
 */
package app.standing.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import etalon.sports.ru.other.FormView;
import etalon.sports.ru.standing.R;

/**
 * Holds the views of one line of the standing list; the root is also the content whose background alternates.
 */
public final class ItemStandingListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root view for both.
   */
  @NonNull public final LinearLayout content;

  @NonNull public final View label;

  @NonNull public final FormView formView;

  @NonNull public final TextView valueText11;

  @NonNull public final TextView valueText8;

  @NonNull public final ImageView imgTeam;

  @NonNull public final TextView valueText12;

  @NonNull public final TextView valueText10;

  @NonNull public final TextView valueText14;

  @NonNull public final TextView valueText2;

  @NonNull public final TextView valueText7;

  @NonNull public final TextView valueText5;

  /**
   * The constructor is private, so every instance comes from bind with all views already found.
   */
  private ItemStandingListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull View label, @NonNull FormView formView, @NonNull TextView valueText11, @NonNull TextView valueText8, @NonNull ImageView imgTeam, @NonNull TextView valueText12, @NonNull TextView valueText10, @NonNull TextView valueText14, @NonNull TextView valueText2, @NonNull TextView valueText7, @NonNull TextView valueText5) {
    this.rootView = rootView;
    this.content = content;
    this.label = label;
    this.formView = formView;
    this.valueText11 = valueText11;
    this.valueText8 = valueText8;
    this.imgTeam = imgTeam;
    this.valueText12 = valueText12;
    this.valueText10 = valueText10;
    this.valueText14 = valueText14;
    this.valueText2 = valueText2;
    this.valueText7 = valueText7;
    this.valueText5 = valueText5;
  }

  /**
   * Returns the same LinearLayout that is exposed as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandingListBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    // Each break leaves this block and skips the return. Control lands on the throw below with id
    // still set to the view that was not found.
    missingId: {
      // For example, if formView were missing, id would hold R.id.formView at the break, and the
      // message would end with the full resource name, package:id/formView.
      id = R.id.label;
      // findChildViewById searches below the given view, so these ids never match the row's root
      // itself.
      View label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.formView;
      FormView formView = ViewBindings.findChildViewById(view, id);
      if (formView == null) {
        break missingId;
      }
      id = R.id.valueText11;
      TextView valueText11 = ViewBindings.findChildViewById(view, id);
      if (valueText11 == null) {
        break missingId;
      }
      id = R.id.valueText8;
      TextView valueText8 = ViewBindings.findChildViewById(view, id);
      if (valueText8 == null) {
        break missingId;
      }
      id = R.id.imgTeam;
      ImageView imgTeam = ViewBindings.findChildViewById(view, id);
      if (imgTeam == null) {
        break missingId;
      }
      id = R.id.valueText12;
      TextView valueText12 = ViewBindings.findChildViewById(view, id);
      if (valueText12 == null) {
        break missingId;
      }
      id = R.id.valueText10;
      TextView valueText10 = ViewBindings.findChildViewById(view, id);
      if (valueText10 == null) {
        break missingId;
      }
      id = R.id.valueText14;
      TextView valueText14 = ViewBindings.findChildViewById(view, id);
      if (valueText14 == null) {
        break missingId;
      }
      id = R.id.valueText2;
      TextView valueText2 = ViewBindings.findChildViewById(view, id);
      if (valueText2 == null) {
        break missingId;
      }
      id = R.id.valueText7;
      TextView valueText7 = ViewBindings.findChildViewById(view, id);
      if (valueText7 == null) {
        break missingId;
      }
      id = R.id.valueText5;
      TextView valueText5 = ViewBindings.findChildViewById(view, id);
      if (valueText5 == null) {
        break missingId;
      }
      // This line is reached only when all eleven lookups succeeded.
      return new ItemStandingListBinding((LinearLayout) view, (LinearLayout) view, label, formView, valueText11, valueText8, imgTeam, valueText12, valueText10, valueText14, valueText2, valueText7, valueText5);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
