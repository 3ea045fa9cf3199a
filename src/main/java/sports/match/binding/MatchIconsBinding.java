/*
 * Gives typed access to two images and one text view under a ConstraintLayout root. bind looks
 * them up in the order matchIconFirst, matchIconSecond, matchIconsText. It then either builds the
 * binding, whose getRoot returns that root, or throws naming the first id not found.
 */
package sports.match.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

public final class MatchIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textView;

  /**
   * The constructor is private, so bind is the only way in and all three views are known non-null.
   */
  private MatchIconsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MatchIconsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.matchIconFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.matchIconSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.matchIconsText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new MatchIconsBinding((ConstraintLayout) rootView, imageFirst, imageSecond, textView);
    }
    // id still holds the id that failed. For example, it is matchIconSecond when the first icon
    // exists but the second does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
