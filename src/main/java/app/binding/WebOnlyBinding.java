/*
 * Wraps a layout whose root is a single WebView. bind exposes that view as webView without
 * searching children, so both fields hold the same object.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebOnlyBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private WebOnlyBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebOnlyBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException naming the parameter. A root that is not a WebView
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView webView = (WebView) rootView;

    return new WebOnlyBinding((WebView) rootView, webView);
  }
}
