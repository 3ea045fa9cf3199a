/*
 * Holds typed references to a root ConstraintLayout and six child views. Instances come only from
 * bind, which looks up each child by id in a fixed order and fails fast on the first one that is
 * absent.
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

public final class MatchEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so bind is the only way to get an instance; the arguments are stored as given, with
   * no checks.
   */
  private MatchEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView scoreText,
      @NonNull TextView statusText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchEventBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave through one break. id is set before each
    // lookup, so after the block it holds the id that failed. Example: if R.id.K is found but
    // R.id.D0 is not, the break at the titleText check leaves id equal to R.id.D0, and the message
    // names that resource.
    missingId: {
      id = R.id.K;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Q0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.V0;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.W0;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // This cast runs only after all six children were found. It throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new MatchEventBinding((ConstraintLayout) rootView, iconView, titleText,
          subtitleText, scoreText, statusText, timeText);
    }
    // Reached only through a break; a missing view is reported as a NullPointerException carrying
    // the id's resource name, not as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
