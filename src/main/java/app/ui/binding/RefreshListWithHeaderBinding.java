/*
 * Binds a CoordinatorLayout-rooted refreshable list with two included layouts, one bound by
 * HeaderBinding.bind and one by NewsHeaderModel.bind. bind resolves both includes first, casts the
 * root, then finds the progress bar, RecyclerView and refresh layout. All must be present for an
 * instance to be built. The first absent id is named in the exception thrown at the end.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.HeaderBinding;
import etalon.sports.ru.user.ui.R;

/**
 * @see #bind(View)
 */
public final class RefreshListWithHeaderBinding implements ViewBinding {

    @NonNull
    public final HeaderBinding includedBinding;
    /**
     * Binding for the layout included under R.id.first_include, built by NewsHeaderModel.bind from
     * that container view.
     */
    @NonNull
    public final NewsHeaderModel headerBinding;
    /**
     * Refers to the root view, so it and getRoot() are the same object.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final CoordinatorLayout rootLayout;

    private RefreshListWithHeaderBinding(
        @NonNull CoordinatorLayout rootLayout,
        @NonNull HeaderBinding includedBinding,
        @NonNull NewsHeaderModel headerBinding,
        @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout refreshLayout
    ) {
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.headerBinding = headerBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RefreshListWithHeaderBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.header;
        View includedBinding = ViewBindings.findChildViewById(rootView, id);
        if (includedBinding != null) {
            HeaderBinding includedBinding1 = HeaderBinding.bind(includedBinding);
            id = R.id.first_include;
            // The second include lookup runs only after the first include was found and bound; any
            // exception from HeaderBinding.bind propagates before this point.
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding != null) {
                NewsHeaderModel headerBinding1 = NewsHeaderModel.bind(headerBinding);
                // The cast comes after both includes are bound, so a wrong root type is reported
                // only once they succeed.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.refresh_layout;
                        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                        if (refreshLayout != null) {
                            // Every argument here has passed its null check; the root is cast
                            // again for the private field.
                            return new RefreshListWithHeaderBinding(
                                (CoordinatorLayout) rootView, includedBinding1, headerBinding1, coordinatorLayout, progressBar, recyclerView, refreshLayout
                            );
                        }
                    }
                }
            }
        }
        // Example: header and first_include present but progress_bar absent, so id equals
        // R.id.progress_bar and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
