/*
 * Binds the blog post entry layout's title to a typed field; bind either returns the binding or
 * throws when the title is absent.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.blogs.R;

/**
 * Holds the views of the entry that opens the blog post editor (item_blog_post_create_bright).
 */
public final class ItemBlogPostCreateBrightBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull public final TextView title;

  private ItemBlogPostCreateBrightBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogPostCreateBrightBinding bind(@NonNull View rootView) {
    // This is the single lookup: a null result skips the return, and the NullPointerException
    // below names R.id.title; a root that isn't a FrameLayout fails at the cast instead.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      return new ItemBlogPostCreateBrightBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
