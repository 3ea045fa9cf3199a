/*
 * Binds a comment item layout: author, date, likes and replies texts, an avatar image and a
 * divider. bind finds each child by id in a fixed order and fails with a NullPointerException
 * naming the first missing one. The content container field is not looked up; it is the root view
 * itself.
 */
package app.comment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.comment.R;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Refers to the same object as rootView and getRoot, so changes through either affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView repliesText;

  private CommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorText,
      @NonNull View dividerView, @NonNull ImageView avatarImage,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView dateText,
      @NonNull TextView likesText, @NonNull TextView repliesText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.contentContainer = contentContainer;
    this.dateText = dateText;
    this.likesText = likesText;
    this.repliesText = repliesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for the first absent child in lookup order, naming it by resource
   * name.
   */
  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }
      id = R.id.n;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.q;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      // The root is cast here rather than searched for, so this step cannot take the missing-view
      // exit; a non-ConstraintLayout root fails here with ClassCastException before the last three
      // lookups run.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;
      id = R.id.J;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.K;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }
      id = R.id.L;
      TextView repliesText = ViewBindings.findChildViewById(rootView, id);
      if (repliesText == null) {
        break missingId;
      }

      return new CommentItemBinding((ConstraintLayout) rootView, authorText, dividerView,
          avatarImage, contentContainer, dateText, likesText, repliesText);
    }
    // id still holds the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
