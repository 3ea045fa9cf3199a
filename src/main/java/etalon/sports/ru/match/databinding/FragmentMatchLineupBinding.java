/*
 * Wraps the inflated lineup screen so its fragment reaches each child through a typed field. bind
 * looks up eight ids beneath the given FrameLayout root in a fixed order, binding the two included
 * placeholder layouts through PlaceholderBinding as they are found, and throws at the first miss.
 * Both included layouts share the PlaceholderBinding type, so they are told apart only by their
 * ids.
 */
package etalon.sports.ru.match.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import shared.PlaceholderBinding;
import etalon.sports.ru.match.R;

/**
 * Holds the views of the match lineup screen: the two mode icons, its pull-to-refresh list, the
 * progress, and the included error and zero states.
 */
public final class FragmentMatchLineupBinding implements ViewBinding {

  /**
   * The view passed to bind, narrowed to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final LinearLayout tabs;

  @NonNull public final CheckedTextView iconFirst;

  @NonNull public final CheckedTextView iconSecond;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final RecyclerView recyclerView;

  /**
   * includedLayout and includedStub are two separate bindings of the same placeholder layout type,
   * so a change to that layout affects both.
   */
  @NonNull public final PlaceholderBinding includedLayout;

  @NonNull public final PlaceholderBinding includedStub;

  @NonNull public final ProgressBar progress;

  private FragmentMatchLineupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout tabs, @NonNull CheckedTextView iconFirst, @NonNull CheckedTextView iconSecond, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull PlaceholderBinding includedLayout, @NonNull PlaceholderBinding includedStub, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
    this.includedStub = includedStub;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchLineupBinding bind(@NonNull View view) {
    // id holds the id of the latest lookup, so on failure the message names the missing view.
    int id;
    // This block cannot complete normally, since its last statement returns; control reaches the
    // lines after it only through a break.
    missingId: {
      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(view, id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.iconFirst;
      CheckedTextView iconFirst = ViewBindings.findChildViewById(view, id);
      if (iconFirst == null) {
        break missingId;
      }
      id = R.id.iconSecond;
      CheckedTextView iconSecond = ViewBindings.findChildViewById(view, id);
      if (iconSecond == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.includedLayout;
      // Looked up as a plain View because only the included layout's binding needs it;
      // PlaceholderBinding.bind receives it next.
      View includedLayoutView = ViewBindings.findChildViewById(view, id);
      if (includedLayoutView == null) {
        break missingId;
      }
      PlaceholderBinding includedLayout = PlaceholderBinding.bind(includedLayoutView);
      // includedStub is looked up only after the first placeholder was bound, so an exception from
      // that bind leaves it unchecked.
      id = R.id.includedStub;
      View includedStubView = ViewBindings.findChildViewById(view, id);
      if (includedStubView == null) {
        break missingId;
      }
      PlaceholderBinding includedStub = PlaceholderBinding.bind(includedStubView);
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }
      // A root that is not a FrameLayout fails here with ClassCastException, after every lookup
      // has passed.
      return new FragmentMatchLineupBinding((FrameLayout) view, tabs, iconFirst, iconSecond, refreshLayout, recyclerView, includedLayout, includedStub, progress);
    }
    // If iconSecond is missing, id was last set to R.id.iconSecond, so the message ends in
    // id/iconSecond.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
