/*
 * Binds the author row to its ConstraintLayout root. bind walks an array of seven ids and stores
 * each view it finds at the same index of a second array. It stops at the first id with no view
 * and throws a NullPointerException that names it. The constructor then takes the views by
 * position, casting each one to its field's type.
 */
package etalon.sports.ru.blogs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.blogs.R;

/**
 * Holds the views of a blog post's author row: avatar, name, date, badge, draft label and the
 * "more" button. Every field is non-null once bind returns.
 */
public final class ItemBlogUserInfoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull public final ImageView imgAuthor;

  @NonNull public final TextView titleView;

  @NonNull public final TextView dateView;

  @NonNull public final TextView txtStatus;

  @NonNull public final TextView txtDraft;

  @NonNull public final View dividerDraft;

  @NonNull public final ImageView imgMore;

  private ItemBlogUserInfoBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgAuthor,
      @NonNull TextView titleView,
      @NonNull TextView dateView,
      @NonNull TextView txtStatus,
      @NonNull TextView txtDraft,
      @NonNull View dividerDraft,
      @NonNull ImageView imgMore) {
    this.rootLayout = rootLayout;
    this.imgAuthor = imgAuthor;
    this.titleView = titleView;
    this.dateView = dateView;
    this.txtStatus = txtStatus;
    this.txtDraft = txtDraft;
    this.dividerDraft = dividerDraft;
    this.imgMore = imgMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBlogUserInfoBinding bind(@NonNull View view) {
    // The order of these ids must match the positional casts below; swapping imgAuthor and
    // titleView would cast a TextView to ImageView and throw ClassCastException.
    int[] ids = {R.id.imgAuthor, R.id.titleView, R.id.dateView, R.id.txtStatus, R.id.txtDraft,
        R.id.dividerDraft, R.id.imgMore};
    View[] views = new View[ids.length];
    for (int index = 0; index < ids.length; index++) {
      // The array is typed View, so no type is checked here; the type checks happen only in the
      // casts at the constructor call.
      views[index] = ViewBindings.findChildViewById(view, ids[index]);
      if (views[index] == null) {
        String resourceName = view.getResources().getResourceName(ids[index]);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
    // views[5] is passed without a cast because dividerDraft is declared as a plain View.
    return new ItemBlogUserInfoBinding((ConstraintLayout) view, (ImageView) views[0],
        (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4],
        views[5], (ImageView) views[6]);
  }
}
