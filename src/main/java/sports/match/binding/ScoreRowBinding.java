/*
 * Binds a ConstraintLayout row with two dividers, two logos and four text views for team names,
 * time and status. bind resolves all eight children by id in a fixed order. It either returns a
 * binding holding every view or throws naming the first id it could not find. Instances come only
 * from bind, and their fields stay fixed for the life of the binding.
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

public final class ScoreRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  private ScoreRowBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull ImageView homeLogo, @NonNull ImageView awayLogo,
      @NonNull TextView homeName, @NonNull TextView awayName, @NonNull TextView timeText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.homeLogo = homeLogo;
    this.awayLogo = awayLogo;
    this.homeName = homeName;
    this.awayName = awayName;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout; the cast happens only after all eight lookups succeed.
   */
  @NonNull
  public static ScoreRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step overwrites id before searching so the failure message names the view that broke
    // the chain. For example, with R.id.B0 missing, the dividers and logos are found, homeName is
    // null, and later ids such as R.id.C0 are never searched.
    missingId: {
      id = R.id.d;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // R.id.p is bound here as the second divider; other bindings in this package use the same id
      // for different roles, which is fine because each search is limited to its own root.
      id = R.id.p;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.L;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.M;
      ImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.S0;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ScoreRowBinding((ConstraintLayout) rootView, topDivider, bottomDivider, homeLogo,
          awayLogo, homeName, awayName, timeText, statusText);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
