/*
 * Resolves the child views of a layout with a CoordinatorLayout root into typed public fields in
 * one pass. The caller passes an inflated root to the static bind. bind looks up eleven children
 * by resource id in a fixed order and throws NullPointerException naming the first id it cannot
 * find. It hands the included header view to HeaderBinding.bind, and only after all lookups
 * succeed does it cast the root and call the private constructor. Every field is final, so each
 * one keeps the same view for the binding's whole life, and getRoot returns the cast root.
 */
package sports.match.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ui.binding.HeaderBinding;
import etalon.sports.ru.match.R;

/**
 * View binding for a layout with a {@link CoordinatorLayout} root holding chip filters and a refreshable list.
 */
public final class ChipFilterBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which the ViewBinding interface requires; it is
     * the very view passed to bind, narrowed to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout root;

    /**
     * An app bar of type exactly {@link AppBarLayout}
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * A filter view of type exactly {@link HorizontalScrollView}
     */
    @NonNull
    public final HorizontalScrollView filterScroll;

    /**
     * An included layout of type exactly {@link HeaderBinding}
     */
    @NonNull
    public final HeaderBinding includedLayout;

    /**
     * An overlay view
     */
    @NonNull
    public final View overlay;

    /**
     * A button view of type exactly {@link FloatingActionButton}
     */
    @NonNull
    public final FloatingActionButton fab;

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
     * A chip group of type exactly {@link ChipGroup}
     */
    @NonNull
    public final ChipGroup chipGroup;

    /**
     * A spinner of type exactly {@link Spinner}
     */
    @NonNull
    public final Spinner spinner;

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
     * Private, so bind is the only way to get an instance; the constructor does no checking and
     * relies on bind having already thrown for any missing view.
     */
    private ChipFilterBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
            @NonNull HorizontalScrollView filterScroll, @NonNull HeaderBinding includedLayout,
            @NonNull View overlay, @NonNull FloatingActionButton fab,
            @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
            @NonNull ChipGroup chipGroup, @NonNull Spinner spinner,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.filterScroll = filterScroll;
        this.includedLayout = includedLayout;
        this.overlay = overlay;
        this.fab = fab;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroup;
        this.spinner = spinner;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * The covariant return type gives callers a CoordinatorLayout without a cast, while code typed
     * against ViewBinding still sees a View.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Binds an instance of {@link ChipFilterBinding} to the given root {@link View}
     *
     * @param view the root view of the layout
     * @return the binding for the given view
     */
    @NonNull
    public static ChipFilterBinding bind(@NonNull View view) {
        // Every lookup follows one pattern. ViewBindings.findChildViewById searches below the
        // given root and returns null when no view carries the id. Its generic result is assigned
        // straight to the declared type, so a view of another class under this id fails here with
        // ClassCastException rather than reaching the null check. For a missing view the message
        // uses getResourceName, so it shows the id's resource name instead of a raw integer.
        final int id_appBar = R.id.a;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id_appBar);
        if (appBar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_appBar)
            );
        }

        final int id_filterScroll = R.id.j;
        HorizontalScrollView filterScroll = ViewBindings.findChildViewById(view, id_filterScroll);
        if (filterScroll == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_filterScroll)
            );
        }

        // The include is fetched as a plain View because only its presence is checked here;
        // turning it into a HeaderBinding is left to HeaderBinding.bind on the next step.
        final int id_includedLayout = R.id.l;
        View view_includedLayout = ViewBindings.findChildViewById(view, id_includedLayout);
        if (view_includedLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_includedLayout)
            );
        }
        // Runs before the remaining lookups, so any exception it raises surfaces ahead of a
        // missing overlay, fab or any later view.
        HeaderBinding includedLayout = HeaderBinding.bind(view_includedLayout);

        // Typed as plain View, so any kind of view under this id is accepted; only its absence can
        // fail.
        final int id_overlay = R.id.p;
        View overlay = ViewBindings.findChildViewById(view, id_overlay);
        if (overlay == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_overlay)
            );
        }

        final int id_fab = R.id.t;
        FloatingActionButton fab = ViewBindings.findChildViewById(view, id_fab);
        if (fab == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_fab)
            );
        }

        final int id_progress = R.id.Z;
        ProgressBar progress = ViewBindings.findChildViewById(view, id_progress);
        if (progress == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_progress)
            );
        }

        final int id_recyclerView = R.id.h0;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id_recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_recyclerView)
            );
        }

        final int id_chipGroup = R.id.k0;
        ChipGroup chipGroup = ViewBindings.findChildViewById(view, id_chipGroup);
        if (chipGroup == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_chipGroup)
            );
        }

        final int id_spinner = R.id.l0;
        Spinner spinner = ViewBindings.findChildViewById(view, id_spinner);
        if (spinner == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_spinner)
            );
        }

        final int id_refreshLayout = R.id.m0;
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id_refreshLayout);
        if (refreshLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_refreshLayout)
            );
        }

        // Last check: reaching the return means all eleven lookups found a view, which is what the
        // @NonNull annotations on the fields promise.
        final int id_toolbar = R.id.o0;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id_toolbar);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_toolbar)
            );
        }
        // The root is cast only here, after every child was found. A root that is not a
        // CoordinatorLayout therefore raises ClassCastException only once the layout has already
        // passed all the id checks.
        return new ChipFilterBinding((CoordinatorLayout) view, appBar, filterScroll, includedLayout,
                overlay, fab, progress, recyclerView, chipGroup, spinner, refreshLayout, toolbar);
    }
}
