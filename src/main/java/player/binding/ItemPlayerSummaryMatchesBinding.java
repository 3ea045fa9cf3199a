/*
 * Resolves the two count labels and the two CircleProgressbar rings of one inflated item in a
 * fixed order, and fails on the first one that is absent. The views are kept alongside the root
 * for the caller that fills them in. bind is the only way to build an instance, since the
 * constructor is private.
 */
package player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.other.CircleProgressbar;
import etalon.sports.ru.player.R;

/**
 * Matches for the club and for the national team, each with a count and a ring. Binds layout/item_player_matches.xml.
 */
public final class ItemPlayerSummaryMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView tvPlayerSummaryMatchesValueClip;
  @NonNull public final TextView tvPlayerSummaryMatchesValueSbor;
  /**
   * The lookup result is assigned to a CircleProgressbar field, so a view of another class under
   * that id fails with ClassCastException at the assignment.
   */
  @NonNull public final CircleProgressbar pbPlayerMatchesClip;
  @NonNull public final CircleProgressbar pbPlayerMatchesSbor;

  private ItemPlayerSummaryMatchesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlayerSummaryMatchesValueClip, @NonNull TextView tvPlayerSummaryMatchesValueSbor, @NonNull CircleProgressbar pbPlayerMatchesClip, @NonNull CircleProgressbar pbPlayerMatchesSbor) {
    this.rootView = rootView;
    this.tvPlayerSummaryMatchesValueClip = tvPlayerSummaryMatchesValueClip;
    this.tvPlayerSummaryMatchesValueSbor = tvPlayerSummaryMatchesValueSbor;
    this.pbPlayerMatchesClip = pbPlayerMatchesClip;
    this.pbPlayerMatchesSbor = pbPlayerMatchesSbor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSummaryMatchesBinding bind(@NonNull View rootView) {
    // id is set before each lookup and never reset, so when control leaves the block it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_player_summary_matches_value_clip;
      TextView tvPlayerSummaryMatchesValueClip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSummaryMatchesValueClip == null) {
        break missingId;
      }
      id = R.id.tv_player_summary_matches_value_sbor;
      TextView tvPlayerSummaryMatchesValueSbor = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSummaryMatchesValueSbor == null) {
        break missingId;
      }
      id = R.id.pb_player_matches_clip;
      CircleProgressbar pbPlayerMatchesClip = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayerMatchesClip == null) {
        break missingId;
      }
      id = R.id.pb_player_matches_sbor;
      CircleProgressbar pbPlayerMatchesSbor = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayerMatchesSbor == null) {
        break missingId;
      }
      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new ItemPlayerSummaryMatchesBinding((LinearLayout) rootView, tvPlayerSummaryMatchesValueClip, tvPlayerSummaryMatchesValueSbor, pbPlayerMatchesClip, pbPlayerMatchesSbor);
    }
    // Example: if only pb_player_matches_sbor is missing, the first three lookups succeed and id
    // keeps R.id.pb_player_matches_sbor. The message then ends with that id's full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
