/*
 * Wraps a view of layout item_news_image, looking up its image view once so callers reach it as a
 * field. inflate creates the view and passes it to bind, which demands the child before the
 * constructor stores both views.
 */
package etalon.sports.ru.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

/**
 * Holds the views of layout item_news_image. Every field is non-null once bind returns.
 */
public final class ItemNewsImageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView imgNews;

  private ItemNewsImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNews) {
    this.rootView = rootView;
    this.imgNews = imgNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params; the view joins the parent
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_news_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsImageBinding bind(@NonNull View view) {
    int id;
    id = R.id.imgNews;
    // The search starts at the given view's children, so the image view must sit inside that view.
    ImageView imgNews = ViewBindings.findChildViewById(view, id);
    if (imgNews == null) {
      throw missing(view, id);
    }
    // The root must be a LinearLayout here; any other view type makes this cast throw.
    return new ItemNewsImageBinding((LinearLayout) view, imgNews);
  }

  private static NullPointerException missing(View view, int id) {
    String resourceName = view.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
