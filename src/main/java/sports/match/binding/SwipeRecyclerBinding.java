package sports.match.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.HeaderBinding;
import etalon.sports.ru.match.R;

/**
 * View binding for a layout with a {@link ConstraintLayout} root holding a toolbar and a refreshable list.
 */
public final class SwipeRecyclerBinding implements ViewBinding {
    /**
     * Same object as contentLayout, since bind passes the one cast view for both.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * An included layout of type exactly {@link HeaderBinding}
     */
    @NonNull
    public final HeaderBinding includedLayout;

    /**
     * The root view itself, of type exactly {@link ConstraintLayout}
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A progress view of type exactly {@link ProgressBar}
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * A recycler view of type exactly {@link RecyclerView}
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A refresh layout of type exactly {@link SwipeRefreshLayout}
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * A toolbar of type exactly {@link Toolbar}
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; bind is the only caller and supplies each view after its null check.
     */
    private SwipeRecyclerBinding(@NonNull ConstraintLayout root, @NonNull HeaderBinding includedLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progress,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.includedLayout = includedLayout;
        this.contentLayout = contentLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds an instance of {@link SwipeRecyclerBinding} to the given root {@link View}
     *
     * @param view the root view of the layout
     * @return the binding for the given view
     */
    @NonNull
    public static SwipeRecyclerBinding bind(@NonNull View view) {
        // Each lookup throws at the first missing view, naming its resource, so later views are
        // not examined.
        final int id_includedLayout = R.id.l;
        View view_includedLayout = ViewBindings.findChildViewById(view, id_includedLayout);
        if (view_includedLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_includedLayout)
            );
        }
        // Checks only that the include's root exists; its inner views are left to
        // HeaderBinding.bind.
        HeaderBinding includedLayout = HeaderBinding.bind(view_includedLayout);

        // Throws ClassCastException when the root is not a ConstraintLayout. This runs after the
        // header lookup, so a missing header is reported first.
        ConstraintLayout contentLayout = (ConstraintLayout) view;

        final int id_progress = R.id.Z;
        ProgressBar progress = ViewBindings.findChildViewById(view, id_progress);
        if (progress == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_progress)
            );
        }

        final int id_recyclerView = R.id.h0;
        // A view found under this id but of another class fails with ClassCastException at this
        // assignment, not at the null check below.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id_recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_recyclerView)
            );
        }

        final int id_refreshLayout = R.id.m0;
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id_refreshLayout);
        if (refreshLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_refreshLayout)
            );
        }

        final int id_toolbar = R.id.o0;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id_toolbar);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_toolbar)
            );
        }
        // contentLayout fills both the private root and the public contentLayout slots.
        return new SwipeRecyclerBinding(contentLayout, includedLayout, contentLayout,
                progress, recyclerView, refreshLayout, toolbar);
    }
}
