/*
 * Binds the views of the daily bonus dialog layout to typed fields. bind tries seven ids in order,
 * from imgBackground to btnCallToAction, each only after the previous one was found, and returns a
 * binding over a FrameLayout root when all of them exist. The first missing id ends the search and
 * is named in the NullPointerException thrown at the end.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.betting.R;

/**
 * Holds the views of the daily bonus dialog. Every field is non-null once bind returns.
 */
public final class DialogDailyBonusBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull public final ImageView imgBackground;

  @NonNull public final ImageView btnClose;

  @NonNull public final ImageView imgBookmakerLogo;

  @NonNull public final TextView title;

  @NonNull public final TextView description;

  @NonNull public final RecyclerView rvDailyBonus;

  @NonNull public final Button btnCallToAction;

  private DialogDailyBonusBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView imgBackground,
      @NonNull ImageView btnClose,
      @NonNull ImageView imgBookmakerLogo,
      @NonNull TextView title,
      @NonNull TextView description,
      @NonNull RecyclerView rvDailyBonus,
      @NonNull Button btnCallToAction) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.btnClose = btnClose;
    this.imgBookmakerLogo = imgBookmakerLogo;
    this.title = title;
    this.description = description;
    this.rvDailyBonus = rvDailyBonus;
    this.btnCallToAction = btnCallToAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyBonusBinding bind(@NonNull View rootView) {
    // id is reused by every lookup, so after a failure it holds the id that was not found, and the
    // ids after it stay unchecked.
    int id = R.id.imgBackground;
    ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
    if (imgBackground != null) {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose != null) {
        id = R.id.imgBookmakerLogo;
        ImageView imgBookmakerLogo = ViewBindings.findChildViewById(rootView, id);
        if (imgBookmakerLogo != null) {
          id = R.id.title;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
              id = R.id.rvDailyBonus;
              // bind only finds the prize list; it sets no adapter or layout manager on it.
              RecyclerView rvDailyBonus = ViewBindings.findChildViewById(rootView, id);
              if (rvDailyBonus != null) {
                id = R.id.btnCallToAction;
                Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
                if (btnCallToAction != null) {
                  // The cast needs a FrameLayout root; any other root type throws
                  // ClassCastException after all seven lookups have succeeded.
                  return new DialogDailyBonusBinding((FrameLayout) rootView, imgBackground,
                      btnClose, imgBookmakerLogo, title, description, rvDailyBonus,
                      btnCallToAction);
                }
              }
            }
          }
        }
      }
    }
    // Reached only through a null lookup, because every successful path returns at the innermost
    // level; the id reported is the one the nesting stopped at.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
