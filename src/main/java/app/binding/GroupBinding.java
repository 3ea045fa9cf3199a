/*
 * Binds a layout with a ConstraintLayout root to references for a Group, an image and four text
 * views. bind looks each one up by id and throws an exception naming the first one it cannot find.
 * The private constructor only stores what bind collected, so bind is the only way to build the
 * class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

public final class GroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView date;

  /**
   * A ConstraintLayout Group is found by id in the same way as the other child views and is
   * required like them.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * Holds the same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView source;

  private GroupBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView image, @NonNull ConstraintLayout layout, @NonNull TextView author,
      @NonNull TextView date, @NonNull TextView label, @NonNull TextView source) {
    this.rootView = rootView;
    this.group = group;
    this.image = image;
    this.layout = layout;
    this.author = author;
    this.date = date;
    this.label = label;
    this.source = source;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks six children in order: the group, the image, then the four text views. The first null
   * result stops the sequence and leads to the exception below.
   */
  @NonNull
  public static GroupBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block and reports its id below.
    missingId: {
      id = R.id.d;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.o;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this throws ClassCastException, but only after the
      // group and image lookups succeed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.K;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.N;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.R;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.V;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      return new GroupBinding((ConstraintLayout) rootView, group, image, layout, author, date,
          label, source);
    }
    // The reported name comes from whichever id was assigned last, which is always the id of the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
