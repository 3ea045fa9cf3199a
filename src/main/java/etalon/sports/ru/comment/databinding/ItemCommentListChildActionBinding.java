/*
 * Wraps a row whose FrameLayout root holds one title text. bind finds titleText beneath the given
 * view and builds the holder, or throws with its resource name, and getRoot returns the bound
 * root.
 */
package etalon.sports.ru.comment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.comment.R;

/**
 * Holds the views of the row that opens a comment's replies.
 */
public final class ItemCommentListChildActionBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull public final TextView titleText;

  private ItemCommentListChildActionBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListChildActionBinding bind(@NonNull View view) {
    // With only one child, id never changes, so any failure message names titleText.
    int id = R.id.titleText;
    TextView titleText = ViewBindings.findChildViewById(view, id);
    if (titleText != null) {
      return new ItemCommentListChildActionBinding((FrameLayout) view, titleText);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
