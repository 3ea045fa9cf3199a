/*
 * Holds typed references to the nine views of a ConstraintLayout-rooted layout: two logo images,
 * three CircleProgressbar widgets and four text views. The constructor is private, so the static
 * bind method is the only way to get an instance. bind looks up each child by id in a fixed order
 * and either returns a binding with every field set or throws, naming the first id it could not
 * find. Callers bind once to an existing root and then read the public final fields directly.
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
import etalon.sports.ru.other.CircleProgressbar;

/**
 * Every field is final and set only by the constructor, so a binding keeps the views it was built
 * with even if the hierarchy later changes.
 */
public final class CircleProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final CircleProgressbar firstProgress;

  @NonNull
  public final CircleProgressbar secondProgress;

  @NonNull
  public final CircleProgressbar thirdProgress;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private CircleProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeLogo,
      @NonNull ImageView awayLogo, @NonNull CircleProgressbar firstProgress,
      @NonNull CircleProgressbar secondProgress, @NonNull CircleProgressbar thirdProgress,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.homeLogo = homeLogo;
    this.awayLogo = awayLogo;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be a ConstraintLayout because it is cast at the end; a root of another
   * type fails with ClassCastException only after all nine lookups succeed.
   */
  @NonNull
  public static CircleProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id holds exactly the failing one.
    // For example, if R.id.I is absent, homeLogo is found, the block exits at awayLogo, and the
    // message names R.id.I.
    missingId: {
      id = R.id.D;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.I;
      ImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.a0;
      CircleProgressbar firstProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstProgress == null) {
        break missingId;
      }

      id = R.id.d0;
      CircleProgressbar secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }

      id = R.id.e0;
      CircleProgressbar thirdProgress = ViewBindings.findChildViewById(rootView, id);
      if (thirdProgress == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.o1;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.p1;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new CircleProgressBinding((ConstraintLayout) rootView, homeLogo, awayLogo,
          firstProgress, secondProgress, thirdProgress, firstText, secondText, thirdText,
          fourthText);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
