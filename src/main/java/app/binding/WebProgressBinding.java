/*
 * Binds a frame-rooted layout that pairs a progress bar with a web view, giving callers direct
 * references to both. bind finds the progress bar first and the web view second, and aborts with a
 * NullPointerException naming the first absent id. The FrameLayout cast of the root happens only
 * after both lookups succeed.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

public final class WebProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    private WebProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
                               @NonNull WebView webView) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new WebProgressBinding((FrameLayout) rootView, progressBar, webView);
        }
        // For example, if the progress bar is found but the web view is not, id holds R.id.webView
        // here, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
