package etalon.sports.ru.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the view of a section title in a feed list (item_feed_title): the title is the root itself.
 */
public final class ItemFeedTitleBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull public final TextView text;

  private ItemFeedTitleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTitleBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    TextView rootView = (TextView) view;
    return new ItemFeedTitleBinding(rootView, rootView);
  }
}
