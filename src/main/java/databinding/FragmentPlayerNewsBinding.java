/*
 * Binds the player news layout to typed fields, with the included error state wrapped in its own
 * PlaceholderBinding. bind uses a labeled block: lookups run in the order rvNews, zeroLayout,
 * progress, and the first to find nothing breaks out to code that throws NullPointerException
 * naming that id.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.player.R;
import shared.PlaceholderBinding;

/**
 * Holds the views of a player's news tab: the news list, the included error state and the
 * progress. Every field is non-null once bind returns.
 */
public final class FragmentPlayerNewsBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull public final FrameLayout ltRoot;

  @NonNull public final RecyclerView rvNews;

  @NonNull public final PlaceholderBinding zeroLayout;

  @NonNull public final ProgressBar progress;

  private FragmentPlayerNewsBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout ltRoot,
      @NonNull RecyclerView rvNews,
      @NonNull PlaceholderBinding zeroLayout,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ltRoot = ltRoot;
    this.rvNews = rvNews;
    this.zeroLayout = zeroLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ltRoot is the root itself rather than a child lookup, so it and rootView end up as the
      // same view; a root that isn't a FrameLayout throws ClassCastException here, before any
      // lookup.
      FrameLayout ltRoot = (FrameLayout) rootView;

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.zeroLayout;
      View zeroLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (zeroLayoutView == null) {
        break missingId;
      }
      // The placeholder is bound as soon as it is found and before progress is looked up, so its
      // bind runs even when progress turns out to be missing.
      PlaceholderBinding zeroLayout = PlaceholderBinding.bind(zeroLayoutView);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentPlayerNewsBinding((FrameLayout) rootView, ltRoot, rvNews, zeroLayout, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
