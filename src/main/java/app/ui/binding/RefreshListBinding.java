/*
 * Binds a CoordinatorLayout-rooted list with swipe refresh and an empty-state text. bind wraps the
 * header include with HeaderBinding.bind and casts the root. It then looks up the progress bar,
 * list, refresh layout and empty text in that order. Only when all are found does it call the
 * private constructor; otherwise it throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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
public final class RefreshListBinding implements ViewBinding {

    @NonNull
    public final HeaderBinding includedBinding;
    /**
     * The root itself, not a separate child; identical to the value getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Checked last, so a layout lacking both refresh_layout and empty_text reports refresh_layout.
     */
    @NonNull
    public final TextView emptyText;
    @NonNull
    private final CoordinatorLayout rootLayout;

    private RefreshListBinding(
        @NonNull CoordinatorLayout rootLayout,
        @NonNull HeaderBinding includedBinding,
        @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout refreshLayout,
        @NonNull TextView emptyText
    ) {
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.header;
        // The header container must exist before anything else is checked; its binding is built
        // right after.
        View includedBinding = ViewBindings.findChildViewById(rootView, id);
        if (includedBinding != null) {
            HeaderBinding includedBinding1 = HeaderBinding.bind(includedBinding);
            // The cast is done before any other child lookup; a root that is not a
            // CoordinatorLayout fails with ClassCastException once the header was found.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.list;
                // Typed lookup: a view under R.id.list that is not a RecyclerView throws
                // ClassCastException on assignment.
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.refresh_layout;
                    SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        id = R.id.empty_text;
                        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                        if (emptyText != null) {
                            return new RefreshListBinding(
                                (CoordinatorLayout) rootView, includedBinding1, coordinatorLayout, progressBar, recyclerView, refreshLayout, emptyText
                            );
                        }
                    }
                }
            }
        }
        // id holds the id of the failed lookup, so when only empty_text is absent the message
        // carries empty_text's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
