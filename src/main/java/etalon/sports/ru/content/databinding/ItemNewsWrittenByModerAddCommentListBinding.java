/*
 * Binds the six views of layout item_written_by_moder to typed fields. inflate creates the root
 * unattached, adds it to parent when asked, then binds. bind looks the views up in a fixed order
 * and throws at the first missing one, so a binding that is returned has all six set.
 */
package etalon.sports.ru.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

/**
 * Holds the views of layout item_written_by_moder. Every field is non-null once bind returns.
 */
public final class ItemNewsWrittenByModerAddCommentListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView captionText;

  @NonNull public final ImageView imgAuthorAvatar;

  @NonNull public final TextView txtBlockTime;

  @NonNull public final ImageView imgAvatar;

  @NonNull public final EditText etCommentAdd;

  @NonNull public final ImageView imgSend;

  private ItemNewsWrittenByModerAddCommentListBinding(@NonNull LinearLayout rootView, @NonNull TextView captionText, @NonNull ImageView imgAuthorAvatar, @NonNull TextView txtBlockTime, @NonNull ImageView imgAvatar, @NonNull EditText etCommentAdd, @NonNull ImageView imgSend) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.imgAuthorAvatar = imgAuthorAvatar;
    this.txtBlockTime = txtBlockTime;
    this.imgAvatar = imgAvatar;
    this.etCommentAdd = etCommentAdd;
    this.imgSend = imgSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsWrittenByModerAddCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind expects; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_written_by_moder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsWrittenByModerAddCommentListBinding bind(@NonNull View view) {
    // id always holds the id of the latest lookup, so on failure the message names the first view
    // that was missing.
    int id;
    // The order of lookups fixes which view the message names: with both captionText and imgSend
    // absent, only captionText is reported.
    id = R.id.captionText;
    TextView captionText = ViewBindings.findChildViewById(view, id);
    if (captionText == null) {
      throw missing(view, id);
    }
    id = R.id.imgAuthorAvatar;
    ImageView imgAuthorAvatar = ViewBindings.findChildViewById(view, id);
    if (imgAuthorAvatar == null) {
      throw missing(view, id);
    }
    id = R.id.txtBlockTime;
    TextView txtBlockTime = ViewBindings.findChildViewById(view, id);
    if (txtBlockTime == null) {
      throw missing(view, id);
    }
    id = R.id.imgAvatar;
    ImageView imgAvatar = ViewBindings.findChildViewById(view, id);
    if (imgAvatar == null) {
      throw missing(view, id);
    }
    id = R.id.etCommentAdd;
    // The generic lookup yields an EditText only if the element with this id really is one; a
    // plain TextView with this id throws ClassCastException at the assignment.
    EditText etCommentAdd = ViewBindings.findChildViewById(view, id);
    if (etCommentAdd == null) {
      throw missing(view, id);
    }
    id = R.id.imgSend;
    ImageView imgSend = ViewBindings.findChildViewById(view, id);
    if (imgSend == null) {
      throw missing(view, id);
    }
    // Arguments follow the constructor's parameter order. Three ImageViews and two TextViews share
    // types, so swapping two of the same type would still compile but fill the wrong fields.
    return new ItemNewsWrittenByModerAddCommentListBinding((LinearLayout) view, captionText, imgAuthorAvatar, txtBlockTime, imgAvatar, etCommentAdd, imgSend);
  }

  private static NullPointerException missing(View view, int id) {
    // Called only with an id just taken from this layout's R class; the exception is returned so
    // the caller throws it.
    String resourceName = view.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
