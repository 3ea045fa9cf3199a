/*
 * Binds the head-to-head totals row: bind looks up two team logos, three CircleProgressbar rings
 * and three text views below a LinearLayout root, and passes them to the private constructor. A
 * binding exists only when every view was found. Each field is final and set once, and getRoot
 * hands back the top view.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;
import etalon.sports.ru.other.CircleProgressbar;

/**
 * Holds the views of the head-to-head totals row (item_head_to_head_total_stat).
 */
public final class ItemHeadToHeadTotalStatBinding implements ViewBinding {

  /**
   * The view that bind was given, cast to LinearLayout; kept private and reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgHomeLogo;

  @NonNull public final TextView fourthText;

  @NonNull public final CircleProgressbar thirdProgress;

  @NonNull public final TextView firstText;

  @NonNull public final CircleProgressbar firstProgress;

  @NonNull public final TextView thirdText;

  @NonNull public final CircleProgressbar secondProgress;

  @NonNull public final ImageView imgAwayLogo;

  /**
   * Private, so bind is the only way to build an instance; it stores the references unchecked and
   * relies on bind having rejected nulls.
   */
  private ItemHeadToHeadTotalStatBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imgHomeLogo,
      @NonNull TextView fourthText,
      @NonNull CircleProgressbar thirdProgress,
      @NonNull TextView firstText,
      @NonNull CircleProgressbar firstProgress,
      @NonNull TextView thirdText,
      @NonNull CircleProgressbar secondProgress,
      @NonNull ImageView imgAwayLogo) {
    this.rootView = rootView;
    this.imgHomeLogo = imgHomeLogo;
    this.fourthText = fourthText;
    this.thirdProgress = thirdProgress;
    this.firstText = firstText;
    this.firstProgress = firstProgress;
    this.thirdText = thirdText;
    this.secondProgress = secondProgress;
    this.imgAwayLogo = imgAwayLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Tries each id in a fixed order, imgHomeLogo first and imgAwayLogo last, with one nested null
   * check per view. id always holds the id being tried, so a null result drops out of the nest
   * with that id still set. Example: if thirdProgress is absent, the first two lookups succeed, id
   * is R.id.thirdProgress, and the message ends in a name of the form package:id/thirdProgress. A
   * root that is not a LinearLayout fails the cast with ClassCastException instead.
   */
  @NonNull
  public static ItemHeadToHeadTotalStatBinding bind(@NonNull View view) {
    int id = R.id.imgHomeLogo;
    ImageView imgHomeLogo = ViewBindings.findChildViewById(view, id);
    if (imgHomeLogo != null) {
      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(view, id);
      if (fourthText != null) {
        id = R.id.thirdProgress;
        CircleProgressbar thirdProgress = ViewBindings.findChildViewById(view, id);
        if (thirdProgress != null) {
          id = R.id.firstText;
          TextView firstText = ViewBindings.findChildViewById(view, id);
          if (firstText != null) {
            id = R.id.firstProgress;
            CircleProgressbar firstProgress = ViewBindings.findChildViewById(view, id);
            if (firstProgress != null) {
              id = R.id.thirdText;
              TextView thirdText = ViewBindings.findChildViewById(view, id);
              if (thirdText != null) {
                id = R.id.secondProgress;
                CircleProgressbar secondProgress = ViewBindings.findChildViewById(view, id);
                if (secondProgress != null) {
                  id = R.id.imgAwayLogo;
                  ImageView imgAwayLogo = ViewBindings.findChildViewById(view, id);
                  if (imgAwayLogo != null) {
                    return new ItemHeadToHeadTotalStatBinding((LinearLayout) view, imgHomeLogo, fourthText, thirdProgress, firstText, firstProgress, thirdText, secondProgress, imgAwayLogo);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into its
    // readable name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
