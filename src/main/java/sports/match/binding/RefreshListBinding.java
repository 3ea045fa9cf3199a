package sports.match.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.HeaderBinding;
import etalon.sports.ru.match.R;

/**
 * View binding for a layout with a {@link ConstraintLayout} root holding a refreshable list.
 */
public final class RefreshListBinding implements ViewBinding {
    /**
     * Set from the cast of the bound view; reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * An included layout of type exactly {@link HeaderBinding}
     */
    @NonNull
    public final HeaderBinding includedLayout;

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
     * Private; bind is the only caller and passes views that have each passed a null check.
     */
    private RefreshListBinding(@NonNull ConstraintLayout root, @NonNull HeaderBinding includedLayout,
            @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.includedLayout = includedLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds an instance of {@link RefreshListBinding} to the given root {@link View}
     *
     * @param view the root view of the layout
     * @return the binding for the given view
     */
    @NonNull
    public static RefreshListBinding bind(@NonNull View view) {
        // Lookups go in field order, and the first missing id throws with its resource name.
        // Nothing is built until all four pass.
        final int id_includedLayout = R.id.l;
        View view_includedLayout = ViewBindings.findChildViewById(view, id_includedLayout);
        if (view_includedLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_includedLayout)
            );
        }
        // Only the include's root is checked; its inner views are left to HeaderBinding.bind.
        HeaderBinding includedLayout = HeaderBinding.bind(view_includedLayout);

        final int id_progress = R.id.Z;
        ProgressBar progress = ViewBindings.findChildViewById(view, id_progress);
        if (progress == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_progress)
            );
        }

        final int id_recyclerView = R.id.i0;
        // A view under this id of another class throws ClassCastException at this assignment
        // instead of failing the null check.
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
        // The root is cast only here, so a missing child is reported before a wrong root type
        // raises ClassCastException.
        return new RefreshListBinding((ConstraintLayout) view, includedLayout, progress, recyclerView,
                refreshLayout);
    }
}
