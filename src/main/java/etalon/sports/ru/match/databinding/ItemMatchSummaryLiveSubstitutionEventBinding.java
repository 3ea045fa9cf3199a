/*
 * Binds a substitution event row made of four TextViews: firstText, secondText, thirdText,
 * fourthText. bind finds them in that order under a LinearLayout root and refuses, with a
 * NullPointerException, to build a binding if any is absent. getRoot returns the root given to
 * bind.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

/**
 * Holds the views of a substitution event row (item_match_summary_live_substitution_event).
 */
public final class ItemMatchSummaryLiveSubstitutionEventBinding implements ViewBinding {

  /**
   * The view passed to bind, narrowed by its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor. It is never null after bind because bind returns only when every
   * lookup succeeded.
   */
  @NonNull public final TextView firstText;

  @NonNull public final TextView secondText;

  @NonNull public final TextView thirdText;

  @NonNull public final TextView fourthText;

  private ItemMatchSummaryLiveSubstitutionEventBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView firstText,
      @NonNull TextView secondText,
      @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSummaryLiveSubstitutionEventBinding bind(@NonNull View view) {
    // id advances one step per lookup. When thirdText is missing, id equals R.id.thirdText at the
    // throw and fourthText is never looked up.
    int id = R.id.firstText;
    TextView firstText = ViewBindings.findChildViewById(view, id);
    if (firstText != null) {
      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(view, id);
      if (secondText != null) {
        id = R.id.thirdText;
        TextView thirdText = ViewBindings.findChildViewById(view, id);
        if (thirdText != null) {
          id = R.id.fourthText;
          TextView fourthText = ViewBindings.findChildViewById(view, id);
          if (fourthText != null) {
            // Reached only when all four children were found. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ItemMatchSummaryLiveSubstitutionEventBinding((LinearLayout) view, firstText, secondText, thirdText, fourthText);
          }
        }
      }
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
