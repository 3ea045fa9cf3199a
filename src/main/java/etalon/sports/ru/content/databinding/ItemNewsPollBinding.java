/*
 * Ties layout item_news_poll to its PollGroupView, so callers reach the poll through the pollGroup
 * field. inflate creates the root, optionally attaches it and then binds. bind finds the view by
 * id or throws a NullPointerException naming it.
 */
package etalon.sports.ru.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import etalon.sports.ru.content.ui.poll.PollGroupView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

/**
 * Holds the views of layout item_news_poll. Every field is non-null once bind returns.
 */
public final class ItemNewsPollBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final PollGroupView pollGroup;

  private ItemNewsPollBinding(@NonNull LinearLayout rootView, @NonNull PollGroupView pollGroup) {
    this.rootView = rootView;
    this.pollGroup = pollGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_poll, parent, false);
    if (attachToParent) {
      // parent is used only on this branch, so a null parent is accepted when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsPollBinding bind(@NonNull View view) {
    // id always holds the id of the latest lookup, so on failure the message names the first view
    // that was missing.
    int id;
    id = R.id.pollGroup;
    // The generic lookup returns the found view typed as PollGroupView. If the element with this
    // id is another view type, the assignment throws ClassCastException instead of the
    // missing-view error.
    PollGroupView pollGroup = ViewBindings.findChildViewById(view, id);
    if (pollGroup == null) {
      throw missing(view, id);
    }
    return new ItemNewsPollBinding((LinearLayout) view, pollGroup);
  }

  private static NullPointerException missing(View view, int id) {
    String resourceName = view.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
