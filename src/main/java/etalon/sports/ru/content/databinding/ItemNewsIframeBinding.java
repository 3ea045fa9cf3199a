/*
 * Wraps a view of layout item_news_iframe, looking up its web view once so callers reach it as a
 * field. inflate creates the view and passes it to bind, which requires the child before the
 * constructor keeps both.
 */
package etalon.sports.ru.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

/**
 * Holds the views of layout item_news_iframe. Every field is non-null once bind returns.
 */
public final class ItemNewsIframeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final WebView webView;

  private ItemNewsIframeBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsIframeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it just below when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_iframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsIframeBinding bind(@NonNull View view) {
    int id;
    id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(view, id);
    if (webView == null) {
      throw missing(view, id);
    }
    // The bound view itself must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemNewsIframeBinding((LinearLayout) view, webView);
  }

  private static NullPointerException missing(View view, int id) {
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String resourceName = view.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
