/*
 * Binds a ConstraintLayout that holds two Flow helpers, two LinearLayout columns and a divider to
 * typed fields. bind() fetches the five children by id in a set order and throws on the first one
 * absent, naming its resource. A successful call returns a binding whose getRoot() is the passed
 * view cast to ConstraintLayout; the fields are final and are set once by the private constructor.
 */
package sports.match.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

public final class MatchFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper view, so it is found by id in the same way as ordinary
   * children.
   */
  @NonNull
  public final Flow firstFlow;

  @NonNull
  public final LinearLayout firstColumn;

  @NonNull
  public final View divider;

  @NonNull
  public final Flow secondFlow;

  @NonNull
  public final LinearLayout secondColumn;

  private MatchFlowBinding(@NonNull ConstraintLayout rootView, @NonNull Flow firstFlow,
      @NonNull LinearLayout firstColumn, @NonNull View divider, @NonNull Flow secondFlow,
      @NonNull LinearLayout secondColumn) {
    this.rootView = rootView;
    this.firstFlow = firstFlow;
    this.firstColumn = firstColumn;
    this.divider = divider;
    this.secondFlow = secondFlow;
    this.secondColumn = secondColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Example: if firstFlow and firstColumn exist but divider does not, id holds R.id.divider at
    // the break and the secondFlow and secondColumn lookups never run.
    missingId: {
      id = R.id.firstFlow;
      Flow firstFlow = ViewBindings.findChildViewById(rootView, id);
      if (firstFlow == null) {
        break missingId;
      }

      id = R.id.firstColumn;
      LinearLayout firstColumn = ViewBindings.findChildViewById(rootView, id);
      if (firstColumn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.secondFlow;
      Flow secondFlow = ViewBindings.findChildViewById(rootView, id);
      if (secondFlow == null) {
        break missingId;
      }

      id = R.id.secondColumn;
      LinearLayout secondColumn = ViewBindings.findChildViewById(rootView, id);
      if (secondColumn == null) {
        break missingId;
      }

      // All five children were found; the root cast can still throw ClassCastException when the
      // layout root is another type.
      return new MatchFlowBinding((ConstraintLayout) rootView, firstFlow, firstColumn, divider,
          secondFlow, secondColumn);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
