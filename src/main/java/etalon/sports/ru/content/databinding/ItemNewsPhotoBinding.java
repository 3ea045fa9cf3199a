/*
 * Binds layout k's image and its TextView. inflate creates the view unattached and then binds.
 * bind looks up imgNews before textView, stops at the first one not found and names it in a
 * NullPointerException. getRoot returns the LinearLayout root.
 */
package etalon.sports.ru.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

/**
 * Holds the views of layout k. Every field is non-null once bind returns.
 */
public final class ItemNewsPhotoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgNews;

  @NonNull public final TextView textView;

  private ItemNewsPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNews, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned root is the layout's own view, which bind
    // needs; attaching, when asked, happens separately.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsPhotoBinding bind(@NonNull View view) {
    // id always holds the id of the latest lookup, so on failure the message names the first view
    // that was missing.
    int id;
    // Lookups run in order, so if both views are absent the message names imgNews: the first
    // failure throws before textView is tried.
    id = R.id.imgNews;
    ImageView imgNews = ViewBindings.findChildViewById(view, id);
    if (imgNews == null) {
      throw missing(view, id);
    }
    id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(view, id);
    if (textView == null) {
      throw missing(view, id);
    }
    // Constructed only after both lookups succeeded, so neither field is null; the root must be a
    // LinearLayout for the cast.
    return new ItemNewsPhotoBinding((LinearLayout) view, imgNews, textView);
  }

  private static NullPointerException missing(View view, int id) {
    String resourceName = view.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
