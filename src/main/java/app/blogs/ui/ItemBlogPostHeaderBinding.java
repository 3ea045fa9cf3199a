/*
 * Binds the blog post header's layout to typed fields. bind finds the one text child by id and
 * keeps it with the root frame, so callers can set the header text without looking the view up.
 */
package app.blogs.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.blogs.R;

/**
 * Holds the views of the header row over a blog's posts (item_blog_post_header).
 */
public final class ItemBlogPostHeaderBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull public final TextView text;

  private ItemBlogPostHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogPostHeaderBinding bind(@NonNull View rootView) {
    // If the text child is missing, bind throws and names its resource instead of returning a
    // partial binding. A root that is not a FrameLayout fails the cast instead.
    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text != null) {
      return new ItemBlogPostHeaderBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
