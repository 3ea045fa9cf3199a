package etalon.sports.ru.other;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view that the blogs toolbar's layout holds.
 */
public class TribunaWebView extends WebView {

  public TribunaWebView(Context context) {
    super(context);
  }

  public TribunaWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
