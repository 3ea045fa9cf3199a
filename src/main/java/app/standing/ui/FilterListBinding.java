/*
 * Holds typed references to the views of a screen whose root is a CoordinatorLayout, so callers
 * look each view up once instead of on every use. The static bind method checks each required
 * child by id in a fixed order and throws at the first one that is absent, so a returned object
 * has no null fields. Two children are wrapped in their own bindings: the view with id b is bound
 * by FilterBarBinding and the view with id k by ProgressBinding, each over that child's subtree.
 * getRoot returns the same object as the public coordinator field.
 */
package app.standing.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.FilterBarBinding;
import etalon.sports.ru.standing.R;

/**
 * Only bind creates instances, because the constructor is private. All fields are final, so the
 * references stay fixed for the life of the object.
 */
public final class FilterListBinding implements ViewBinding {
    /**
     * This is the same view as coordinator. It is private so that it is exposed only through
     * getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final FilterBarBinding filterBar;

    @NonNull
    public final View divider;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * This is a nested binding over the child with id k, not the raw child view. Reach the
     * ProgressBar through loading.progressBar.
     */
    @NonNull
    public final ProgressBinding loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    private FilterListBinding(
            @NonNull CoordinatorLayout root,
            @NonNull HorizontalScrollView scrollView,
            @NonNull FilterBarBinding filterBar,
            @NonNull View divider,
            @NonNull FloatingActionButton fab,
            @NonNull CoordinatorLayout coordinator,
            @NonNull ProgressBinding loading,
            @NonNull RecyclerView recyclerView,
            @NonNull ChipGroup chipGroup,
            @NonNull Spinner spinner,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.scrollView = scrollView;
        this.filterBar = filterBar;
        this.divider = divider;
        this.fab = fab;
        this.coordinator = coordinator;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroup;
        this.spinner = spinner;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Precondition: rootView must be a CoordinatorLayout that contains every id listed below. A
     * missing child throws NullPointerException naming its id. The cast further down throws
     * ClassCastException for any other root type, but only after the first four lookups have
     * passed.
     */
    @NonNull
    public static FilterListBinding bind(@NonNull View rootView) {
        HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.a);
        if (scrollView == null) {
            // The resource name is read only on this failure path. If the id itself is unknown to
            // the resources, getResourceName throws Resources.NotFoundException instead of this
            // message.
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.a));
        }

        View filterBarView = ViewBindings.findChildViewById(rootView, R.id.b);
        if (filterBarView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.b));
        }
        // The outer lookup has already proved that the child exists. Any checks inside its subtree
        // happen in FilterBarBinding.bind, and an exception from there propagates out of this
        // method.
        FilterBarBinding filterBar = FilterBarBinding.bind(filterBarView);

        View divider = ViewBindings.findChildViewById(rootView, R.id.c);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.c));
        }

        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.d);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.d));
        }

        // No lookup is done here. The root itself serves as the coordinator, so this field and
        // root point at one object.
        CoordinatorLayout coordinator = ((CoordinatorLayout) rootView);

        View loadingView = ViewBindings.findChildViewById(rootView, R.id.k);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.k));
        }
        // ProgressBinding.bind casts loadingView to FrameLayout and needs a ProgressBar with id m
        // inside it. Otherwise it throws, and this bind fails with it.
        ProgressBinding loading = ProgressBinding.bind(loadingView);

        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.n);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.n));
        }

        ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, R.id.o);
        if (chipGroup == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.o));
        }

        Spinner spinner = ViewBindings.findChildViewById(rootView, R.id.p);
        if (spinner == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.p));
        }

        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.q);
        if (swipeRefresh == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.q));
        }

        // The toolbar is the last lookup. Reaching the constructor call therefore means that all
        // nine ids were found: a, b, c, d, k, n, o, p and q, plus r.
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.r);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.r));
        }


        // coordinator is passed twice, first as the private root and then as the public
        // coordinator field.
        return new FilterListBinding(
            coordinator,
            scrollView,
            filterBar,
            divider,
            fab,
            coordinator,
            loading,
            recyclerView,
            chipGroup,
            spinner,
            swipeRefresh,
            toolbar);
    }

    /**
     * Satisfies ViewBinding by returning the exact view that bind was called on.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }
}
