/*
 * Wraps a FrameLayout that holds one ProgressBar with id m. bind casts the root, requires that
 * child, and throws NullPointerException naming the id if it is absent. The root is stored both as
 * root and as the public content field. FilterListBinding and ToolbarListBinding call bind on
 * their child with id k.
 */
package app.standing.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.standing.R;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ProgressBar progressBar;

    private ProgressBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout content,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.content = content;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a FrameLayout fails with ClassCastException
        // before the ProgressBar lookup.
        FrameLayout content = ((FrameLayout) rootView);

        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.m);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.m));
        }

        // content is passed twice, filling both the private root and the public content field.
        return new ProgressBinding(content,
            content,
            progressBar);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
