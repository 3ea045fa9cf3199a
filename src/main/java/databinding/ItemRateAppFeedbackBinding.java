/*
 * Finds and holds the seven child views of the feedback card: the logo, the more and close
 * controls, the text field, the send icon with its label, and the progress bar. inflate inflates
 * rate_app_feedback against the parent and passes the root to bind. bind looks the ids up in field
 * order and stops at the first one that is missing, throwing with that id's resource name, so a
 * returned binding never has an absent view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.experimental.R;

/**
 * Holds the views of the feedback card (rate_app_feedback) shown after a negative answer.
 */
public final class ItemRateAppFeedbackBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgLogo;

  @NonNull public final ImageView more;

  @NonNull public final Button closeButton;

  @NonNull public final EditText etFeedback;

  @NonNull public final ImageView imgSend;

  @NonNull public final TextView sendLabel;

  @NonNull public final ProgressBar progress;

  /**
   * Private, so the only way to get an instance is bind, once all seven lookups have succeeded.
   */
  private ItemRateAppFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo, @NonNull ImageView more, @NonNull Button closeButton, @NonNull EditText etFeedback, @NonNull ImageView imgSend, @NonNull TextView sendLabel, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.more = more;
    this.closeButton = closeButton;
    this.etFeedback = etFeedback;
    this.imgSend = imgSend;
    this.sendLabel = sendLabel;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateAppFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the root returned is always the card itself,
    // whether or not it is attached next.
    View root = inflater.inflate(R.layout.rate_app_feedback, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps one code path for both cases, and the caller may instead
      // leave the adding to a list.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateAppFeedbackBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so after a break it names exactly the view that
    // was not found.
    int id;
    // Any of the seven breaks skips the constructor call and lands on the throw below.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      // The lookup's result type comes from the variable, so a view at this id that is not an
      // EditText throws ClassCastException rather than breaking.
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.sendLabel;
      TextView sendLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast fails.
      return new ItemRateAppFeedbackBinding((LinearLayout) rootView, imgLogo, more, closeButton, etFeedback, imgSend, sendLabel, progress);
    }
    // For example, with the progress bar absent, id is R.id.progress and the message names it as
    // package:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
