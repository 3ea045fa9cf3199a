/*
 * Binds a reply row rooted in a ConstraintLayout to eleven children: four images, six text views
 * and a nested ConstraintLayout for stats. bind checks each ID in alphabetical field order through
 * nested ifs and calls the private constructor only once all are found. The constructor just
 * stores them, and getRoot returns the bound root. Adding a child means another nested lookup,
 * constructor parameter and field, kept in matching positions.
 */
package etalon.sports.ru.comment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.comment.R;

/**
 * Holds the views of a reply row (layout item_child_comment): author, text, and the like, dislike and reply controls.
 */
public final class ItemCommentListChildBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ImageView iconFour;
  @NonNull public final ImageView iconThree;
  @NonNull public final ImageView imgAvatar;
  @NonNull public final ImageView imgMore;
  @NonNull public final TextView labelOneText;
  @NonNull public final TextView labelTwoText;
  @NonNull public final ConstraintLayout statsContainer;
  @NonNull public final TextView txtComment;
  @NonNull public final TextView txtStatus;
  @NonNull public final TextView valueThreeText;
  @NonNull public final TextView valueTwoText;

  /**
   * Parameters arrive in the same order bind found them. Several ImageView and TextView parameters
   * sit next to each other, so swapping two here would compile and put views in the wrong fields.
   */
  private ItemCommentListChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconFour, @NonNull ImageView iconThree, @NonNull ImageView imgAvatar, @NonNull ImageView imgMore, @NonNull TextView labelOneText, @NonNull TextView labelTwoText, @NonNull ConstraintLayout statsContainer, @NonNull TextView txtComment, @NonNull TextView txtStatus, @NonNull TextView valueThreeText, @NonNull TextView valueTwoText) {
    this.rootView = rootView;
    this.iconFour = iconFour;
    this.iconThree = iconThree;
    this.imgAvatar = imgAvatar;
    this.imgMore = imgMore;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.statsContainer = statsContainer;
    this.txtComment = txtComment;
    this.txtStatus = txtStatus;
    this.valueThreeText = valueThreeText;
    this.valueTwoText = valueTwoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each level sets id before its lookup and nests the next lookup inside the success branch. The
   * first null drops out of all eleven levels with id still on the failing ID. Example: if
   * labelTwoText is missing, the message names labelTwoText and nothing after it is searched.
   */
  @NonNull
  public static ItemCommentListChildBinding bind(@NonNull View view) {
    int id = R.id.iconFour;
    ImageView iconFour = ViewBindings.findChildViewById(view, id);
    if (iconFour != null) {
      id = R.id.iconThree;
      ImageView iconThree = ViewBindings.findChildViewById(view, id);
      if (iconThree != null) {
        id = R.id.imgAvatar;
        ImageView imgAvatar = ViewBindings.findChildViewById(view, id);
        if (imgAvatar != null) {
          id = R.id.imgMore;
          ImageView imgMore = ViewBindings.findChildViewById(view, id);
          if (imgMore != null) {
            id = R.id.labelOneText;
            TextView labelOneText = ViewBindings.findChildViewById(view, id);
            if (labelOneText != null) {
              id = R.id.labelTwoText;
              TextView labelTwoText = ViewBindings.findChildViewById(view, id);
              if (labelTwoText != null) {
                id = R.id.statsContainer;
                // statsContainer is typed ConstraintLayout, so a view of another class under this
                // ID fails with ClassCastException at this assignment, not with the missing-view
                // message.
                ConstraintLayout statsContainer = ViewBindings.findChildViewById(view, id);
                if (statsContainer != null) {
                  id = R.id.txtComment;
                  TextView txtComment = ViewBindings.findChildViewById(view, id);
                  if (txtComment != null) {
                    id = R.id.txtStatus;
                    TextView txtStatus = ViewBindings.findChildViewById(view, id);
                    if (txtStatus != null) {
                      id = R.id.valueThreeText;
                      TextView valueThreeText = ViewBindings.findChildViewById(view, id);
                      if (valueThreeText != null) {
                        id = R.id.valueTwoText;
                        TextView valueTwoText = ViewBindings.findChildViewById(view, id);
                        if (valueTwoText != null) {
                          // The root cast runs last, so a root that is not a ConstraintLayout
                          // fails here even when all children exist.
                          return new ItemCommentListChildBinding((ConstraintLayout) view, iconFour, iconThree, imgAvatar, imgMore, labelOneText, labelTwoText, statsContainer, txtComment, txtStatus, valueThreeText, valueTwoText);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName maps the failing integer ID to its name for the message. The thrown type is
    // NullPointerException.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
