/*
 * Binds a blog post row by finding its included author row and binding that row in turn with
 * ItemBlogUserInfoBinding.bind. A missing include fails here, while a missing view inside the
 * author row fails from within that nested call. The root must be a LinearLayout.
 */
package etalon.sports.ru.blogs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.blogs.R;

/**
 * Holds a blog post row: its author row; the article, footer and comment blocks are bound by the
 * base news holder.
 */
public final class ItemBlogPostListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull public final ItemBlogUserInfoBinding ltUserInfo;

  private ItemBlogPostListBinding(@NonNull LinearLayout rootLayout,
      @NonNull ItemBlogUserInfoBinding ltUserInfo) {
    this.rootLayout = rootLayout;
    this.ltUserInfo = ltUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBlogPostListBinding bind(@NonNull View view) {
    // The included layout is reached through the include's id, which stands for the included root
    // view.
    View userInfo = ViewBindings.findChildViewById(view, R.id.ltUserInfo);
    if (userInfo == null) {
      String resourceName = view.getResources().getResourceName(R.id.ltUserInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The nested bind runs only after the include was found, and it throws if any of its own seven
    // views is missing.
    return new ItemBlogPostListBinding((LinearLayout) view, ItemBlogUserInfoBinding.bind(userInfo));
  }
}
