/*
 * Wraps the single TextView of layout item_news_subtitle in a typed field. inflate builds the view
 * first, while bind takes an existing one. Both end in the same lookup, which throws with the
 * resource name of textView when that view is absent.
 */
package etalon.sports.ru.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

/**
 * Holds the views of layout item_news_subtitle. Every field is non-null once bind returns.
 */
public final class ItemNewsSubtitleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView textView;

  private ItemNewsSubtitleBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSubtitleBinding bind(@NonNull View view) {
    // id always holds the id of the latest lookup, so on failure the message names the first view
    // that was missing.
    int id;
    // The lookup searches the descendants of view, not the view itself, so a TextView with this id
    // nested at any depth under the root is found.
    id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(view, id);
    if (textView == null) {
      throw missing(view, id);
    }
    // The root is cast, not looked up, so bind must be given the layout's LinearLayout root.
    return new ItemNewsSubtitleBinding((LinearLayout) view, textView);
  }

  private static NullPointerException missing(View view, int id) {
    String resourceName = view.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
