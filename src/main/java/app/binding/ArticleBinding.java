/*
 * Binds an inflated article layout to typed references for its image, container, poll group and
 * text views. The root view must be a ConstraintLayout. The static bind method is the only way to
 * get an instance: it looks up each child by id in a fixed order, then either builds the binding
 * or throws an exception naming the first id it could not find. The private constructor only
 * stores the views that bind found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;
import etalon.sports.ru.content.ui.EllipsizeTextView;
import etalon.sports.ru.content.ui.poll.PollGroupView;
import etalon.sports.ru.other.CanvasTextView;

public final class ArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root once for each of the two
   * fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EllipsizeTextView footnote;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView leadText;

  @NonNull
  public final PollGroupView pollGroup;

  @NonNull
  public final CanvasTextView summary;

  @NonNull
  public final CanvasTextView title;

  private ArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout container, @NonNull ConstraintLayout contentLayout,
      @NonNull PollGroupView pollGroup, @NonNull TextView leadText, @NonNull CanvasTextView summary,
      @NonNull EllipsizeTextView footnote, @NonNull CanvasTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.contentLayout = contentLayout;
    this.pollGroup = pollGroup;
    this.leadText = leadText;
    this.summary = summary;
    this.footnote = footnote;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses ViewBindings.findChildViewById, which returns null when no child has the id, so each
   * result is checked before the next lookup begins. For example, if the image is present but the
   * container is absent, the method stops at the container's id and skips every later lookup.
   */
  @NonNull
  public static ArticleBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block and reports its id below.
    missingId: {
      id = R.id.r;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.y;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast runs only after the image and container are found. A root that is not a
      // ConstraintLayout throws ClassCastException here, unless an earlier lookup has already
      // failed and jumped to the missing-view exception instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.D;
      PollGroupView pollGroup = ViewBindings.findChildViewById(rootView, id);
      if (pollGroup == null) {
        break missingId;
      }

      id = R.id.M;
      TextView leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      id = R.id.P;
      CanvasTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.S;
      EllipsizeTextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.U;
      CanvasTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ArticleBinding((ConstraintLayout) rootView, image, container, contentLayout,
          pollGroup, leadText, summary, footnote, title);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // view that was missing rather than the last view in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
