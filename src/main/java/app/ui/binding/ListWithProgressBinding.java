/*
 * Binds a ConstraintLayout-rooted list screen: an included header, a divider view, a progress bar,
 * a RecyclerView and a toolbar. bind finds the header's container first, wraps it with
 * HeaderBinding.bind, then checks the remaining ids in order. It constructs the instance only when
 * all are present. The first missing id is reported in a NullPointerException, and the root must
 * already be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.HeaderBinding;
import etalon.sports.ru.user.ui.R;

/**
 * @see #bind(View)
 */
public final class ListWithProgressBinding implements ViewBinding {

    @NonNull
    public final HeaderBinding includedBinding;
    /**
     * Plain View taken from R.id.divider; despite the name it is that child, not the content root.
     */
    @NonNull
    public final View contentView;
    /**
     * The root view itself, the same object as getRoot().
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final ConstraintLayout rootLayout;

    private ListWithProgressBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull HeaderBinding includedBinding,
        @NonNull View contentView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView,
        @NonNull Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.contentView = contentView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListWithProgressBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.header;
        // The included layout's container view; this local is a plain View, and includedBinding1
        // holds the binding built from it.
        View includedBinding = ViewBindings.findChildViewById(rootView, id);
        if (includedBinding != null) {
            HeaderBinding includedBinding1 = HeaderBinding.bind(includedBinding);
            id = R.id.divider;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                // The root cast happens after the header and divider checks; a root of another
                // type throws ClassCastException here.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.list;
                    // The list is read from R.id.list, a different id from the recycler_view used
                    // by the blog list and header list bindings.
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new ListWithProgressBinding(
                                (ConstraintLayout) rootView, includedBinding1, contentView, contentLayout, progressBar, recyclerView, toolbar
                            );
                        }
                    }
                }
            }
        }
        // Example: if only the toolbar is missing, id still equals R.id.toolbar when this line
        // runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
