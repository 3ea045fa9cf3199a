/*
 * Binds the betting carousel row. inflate builds item_betting_carousel and passes it to bind,
 * while bind alone serves a view that is already inflated. bind wraps its lookup in a labelled
 * block, so a missing view breaks out to a single throw that names it.
 */
package etalon.sports.ru.betting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.betting.R;

/**
 * Holds the views of the betting carousel row (item_betting_carousel): the horizontal list of offers.
 */
public final class ItemBettingCarouselBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final RecyclerView rvItems;

  private ItemBettingCarouselBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root the parent's layout params;
    // attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.item_betting_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If rvItems is missing, bind throws after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemBettingCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      // Breaking skips the return and reaches the throw with id still holding R.id.rvItems.
      if (rvItems == null) {
        break missingId;
      }

      return new ItemBettingCarouselBinding((LinearLayout) rootView, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
