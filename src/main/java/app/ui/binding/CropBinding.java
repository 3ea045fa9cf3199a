/*
 * Binds the views of a crop screen whose root is a ConstraintLayout. bind looks up the crop view,
 * a progress bar and a toolbar in that order, then passes them with the cast root to the private
 * constructor. A missing child ends the chain and throws an exception naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avito.android.krop.KropView;

import etalon.sports.ru.user.ui.R;

/**
 * @see #bind(View)
 */
public final class CropBinding implements ViewBinding {

    @NonNull
    public final KropView cropView;
    /**
     * Not a separate child: it is the root view itself, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final ConstraintLayout rootLayout;

    private CropBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull KropView cropView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ProgressBar progressBar,
        @NonNull Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.cropView = cropView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CropBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.crop_view;
        KropView cropView = ViewBindings.findChildViewById(rootView, id);
        if (cropView != null) {
            // The root is cast here, after only the crop view was found; a root that is not a
            // ConstraintLayout throws ClassCastException before the progress bar is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.crop_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new CropBinding(
                        (ConstraintLayout) rootView, cropView, contentLayout, progressBar, toolbar
                    );
                }
            }
        }
        // id holds the last id tried, for example R.id.toolbar when only the toolbar is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
