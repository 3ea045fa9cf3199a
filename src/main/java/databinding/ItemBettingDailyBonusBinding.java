/*
 * Wraps an inflated daily bonus row for a feed adapter: bind rejects a null view, casts it to
 * RecyclerView and stores that single view in both fields, so getRoot and rvDailyBonus return the
 * same object.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the daily bonus row of a feed: the root is the prizes' list itself.
 */
public final class ItemBettingDailyBonusBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  @NonNull public final RecyclerView rvDailyBonus;

  private ItemBettingDailyBonusBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvDailyBonus) {
    this.rootView = rootView;
    this.rvDailyBonus = rvDailyBonus;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingDailyBonusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the given view is not a RecyclerView, so the row's
    // layout root must be one.
    RecyclerView rvDailyBonus = (RecyclerView) rootView;
    return new ItemBettingDailyBonusBinding(rvDailyBonus, rvDailyBonus);
  }
}
