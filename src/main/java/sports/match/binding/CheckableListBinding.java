package sports.match.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.HeaderBinding;
import etalon.sports.ru.match.R;
import etalon.sports.ru.match.other.CheckableImageView;

/**
 * View binding for a layout with a {@link ConstraintLayout} root holding checkable icons and a refreshable list.
 */
public final class CheckableListBinding implements ViewBinding {
    /**
     * Set from the cast of the bound view in bind's return; reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * An icon view of type exactly {@link CheckableImageView}
     */
    @NonNull
    public final CheckableImageView iconFirst;

    /**
     * An icon view of type exactly {@link CheckableImageView}
     */
    @NonNull
    public final CheckableImageView iconSecond;

    /**
     * An included layout of type exactly {@link HeaderBinding}
     */
    @NonNull
    public final HeaderBinding includedLayout;

    /**
     * An included layout of type exactly {@link MatchIconsBinding}
     */
    @NonNull
    public final MatchIconsBinding includedStub;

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
     * A group of type exactly {@link Group}
     */
    @NonNull
    public final Group group;

    /**
     * An empty text of type exactly {@link TextView}
     */
    @NonNull
    public final TextView emptyText;

    /**
     * Private; bind supplies every view only after its lookup succeeded.
     */
    private CheckableListBinding(@NonNull ConstraintLayout root, @NonNull CheckableImageView iconFirst,
            @NonNull CheckableImageView iconSecond, @NonNull HeaderBinding includedLayout,
            @NonNull MatchIconsBinding includedStub, @NonNull ProgressBar progress,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull Group group, @NonNull TextView emptyText) {
        this.root = root;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.includedLayout = includedLayout;
        this.includedStub = includedStub;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.group = group;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds an instance of {@link CheckableListBinding} to the given root {@link View}
     *
     * @param view the root view of the layout
     * @return the binding for the given view
     */
    @NonNull
    public static CheckableListBinding bind(@NonNull View view) {
        // Lookups run in field order, and the first missing id throws with its resource name. No
        // binding exists until all nine pass.
        final int id_iconFirst = R.id.h;
        // A view under this id that is not a CheckableImageView fails with ClassCastException at
        // the assignment.
        CheckableImageView iconFirst = ViewBindings.findChildViewById(view, id_iconFirst);
        if (iconFirst == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_iconFirst)
            );
        }

        final int id_iconSecond = R.id.i;
        CheckableImageView iconSecond = ViewBindings.findChildViewById(view, id_iconSecond);
        if (iconSecond == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_iconSecond)
            );
        }

        final int id_includedLayout = R.id.l;
        View view_includedLayout = ViewBindings.findChildViewById(view, id_includedLayout);
        if (view_includedLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_includedLayout)
            );
        }
        // Only the include's root was checked above; its inner views are left to
        // HeaderBinding.bind.
        HeaderBinding includedLayout = HeaderBinding.bind(view_includedLayout);

        final int id_includedStub = R.id.R;
        View view_includedStub = ViewBindings.findChildViewById(view, id_includedStub);
        if (view_includedStub == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_includedStub)
            );
        }
        // Handed to MatchIconsBinding.bind. This method only ensures a view exists under this
        // id, and throws before bind is reached if it does not.
        MatchIconsBinding includedStub = MatchIconsBinding.bind(view_includedStub);

        final int id_progress = R.id.Z;
        ProgressBar progress = ViewBindings.findChildViewById(view, id_progress);
        if (progress == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_progress)
            );
        }

        final int id_recyclerView = R.id.g0;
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

        final int id_group = R.id.n0;
        // Group is required like the visible views; a layout without it makes bind throw.
        Group group = ViewBindings.findChildViewById(view, id_group);
        if (group == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_group)
            );
        }

        final int id_emptyText = R.id.y0;
        TextView emptyText = ViewBindings.findChildViewById(view, id_emptyText);
        if (emptyText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_emptyText)
            );
        }
        // The root is cast only here, after every lookup. A missing child is therefore reported
        // before a wrong root type raises ClassCastException.
        return new CheckableListBinding((ConstraintLayout) view, iconFirst, iconSecond,
                includedLayout, includedStub, progress, recyclerView, refreshLayout, group,
                emptyText);
    }
}
