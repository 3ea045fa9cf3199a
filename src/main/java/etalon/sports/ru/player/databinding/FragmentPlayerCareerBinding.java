/*
 * Looks up the career list in an inflated tree and keeps it alongside the root, so callers reach
 * it without their own lookups. When the list is absent, bind throws right away, naming the
 * missing id's resource.
 */
package etalon.sports.ru.player.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.player.R;

/**
 * The player's career screen: one list. Binds layout/fragment_player_career.xml.
 */
public final class FragmentPlayerCareerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  private FragmentPlayerCareerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCareerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentPlayerCareerBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
