/*
 * Wraps a view of layout b, looking up its text view once so callers reach it as a field. inflate
 * builds the view and hands it to bind, which checks that the child exists before the constructor
 * stores both views.
 */
package etalon.sports.ru.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

/**
 * Holds the views of layout b. Every field is non-null once bind returns.
 */
public final class ItemNewsBulletListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView text;

  private ItemNewsBulletListBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBulletListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view, which is added
    // below only when asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBulletListBinding bind(@NonNull View view) {
    int id;
    id = R.id.text;
    TextView text = ViewBindings.findChildViewById(view, id);
    if (text == null) {
      // A layout without this id fails here, with the id's resource name in the message, not later
      // on a null field.
      throw missing(view, id);
    }
    return new ItemNewsBulletListBinding((LinearLayout) view, text);
  }

  private static NullPointerException missing(View view, int id) {
    String resourceName = view.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
