/*
 * Binds a top-level comment row rooted in a ConstraintLayout to four children: an author
 * LinearLayout, a replies button text, a divider and a status text. bind resolves the four in a
 * fixed order and passes them to the private constructor, and getRoot returns the bound root.
 */
package etalon.sports.ru.comment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.comment.R;

/**
 * Holds the views of a top-level comment row (layout item_comment_list_parent).
 */
public final class ItemCommentListParentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final LinearLayout authorView;
  @NonNull public final TextView childListButton;
  @NonNull public final View divider;
  @NonNull public final TextView txtStatus;

  private ItemCommentListParentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout authorView, @NonNull TextView childListButton, @NonNull View divider, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.childListButton = childListButton;
    this.divider = divider;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is authorView, childListButton, divider, txtStatus. The first null ends the
   * chain, and id names that child in the thrown message.
   */
  @NonNull
  public static ItemCommentListParentBinding bind(@NonNull View view) {
    int id = R.id.authorView;
    // authorView is typed LinearLayout, so a view of another class with this ID fails with
    // ClassCastException at this assignment rather than the missing-view error.
    LinearLayout authorView = ViewBindings.findChildViewById(view, id);
    if (authorView != null) {
      id = R.id.childListButton;
      TextView childListButton = ViewBindings.findChildViewById(view, id);
      if (childListButton != null) {
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
          id = R.id.txtStatus;
          TextView txtStatus = ViewBindings.findChildViewById(view, id);
          if (txtStatus != null) {
            // The root is cast only after all four children are found.
            return new ItemCommentListParentBinding((ConstraintLayout) view, authorView, childListButton, divider, txtStatus);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
