package sports.match.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ui.binding.HeaderBinding;
import etalon.sports.ru.base.ui.tabs.ScrollableAndFilledTabLayout;
import etalon.sports.ru.match.R;

/**
 * View binding for a layout with a {@link CoordinatorLayout} root holding tabs and a pager.
 */
public final class TabbedPagerBinding implements ViewBinding {
    /**
     * Same object as coordinator, since both come from the one cast of the bound view.
     */
    @NonNull
    private final CoordinatorLayout root;

    /**
     * A frame layout of type exactly {@link FrameLayout}
     */
    @NonNull
    public final FrameLayout pageFrame;

    /**
     * An included layout of type exactly {@link HeaderBinding}
     */
    @NonNull
    public final HeaderBinding includedLayout;

    /**
     * The root view itself, of type exactly {@link CoordinatorLayout}
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * A progress view of type exactly {@link ProgressBar}
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * A tabs view of type exactly {@link ScrollableAndFilledTabLayout}
     */
    @NonNull
    public final ScrollableAndFilledTabLayout tabs;

    /**
     * A toolbar of type exactly {@link Toolbar}
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * A pager of type exactly {@link ViewPager}
     */
    @NonNull
    public final ViewPager pager;

    /**
     * Private, so only bind builds instances, and only after every view has been looked up and
     * checked.
     */
    private TabbedPagerBinding(@NonNull CoordinatorLayout root, @NonNull FrameLayout pageFrame,
            @NonNull HeaderBinding includedLayout, @NonNull CoordinatorLayout coordinator,
            @NonNull ProgressBar progress, @NonNull ScrollableAndFilledTabLayout tabs,
            @NonNull Toolbar toolbar, @NonNull ViewPager pager) {
        this.root = root;
        this.pageFrame = pageFrame;
        this.includedLayout = includedLayout;
        this.coordinator = coordinator;
        this.progress = progress;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Binds an instance of {@link TabbedPagerBinding} to the given root {@link View}
     *
     * @param view the root view of the layout
     * @return the binding for the given view
     */
    @NonNull
    public static TabbedPagerBinding bind(@NonNull View view) {
        // Views are looked up in field order and the first missing one throws, naming its
        // resource. Nothing is built until all are found.
        final int id_pageFrame = R.id.k;
        FrameLayout pageFrame = ViewBindings.findChildViewById(view, id_pageFrame);
        if (pageFrame == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_pageFrame)
            );
        }

        // Only the include's root is checked here; the header's own children are left to
        // HeaderBinding.bind.
        final int id_includedLayout = R.id.l;
        View view_includedLayout = ViewBindings.findChildViewById(view, id_includedLayout);
        if (view_includedLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_includedLayout)
            );
        }
        HeaderBinding includedLayout = HeaderBinding.bind(view_includedLayout);

        // This cast comes after the first two lookups. A wrong root type with one of those
        // children missing therefore reports the missing child, not a ClassCastException.
        CoordinatorLayout coordinator = (CoordinatorLayout) view;

        final int id_progress = R.id.Z;
        ProgressBar progress = ViewBindings.findChildViewById(view, id_progress);
        if (progress == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_progress)
            );
        }

        final int id_tabs = R.id.n0;
        ScrollableAndFilledTabLayout tabs = ViewBindings.findChildViewById(view, id_tabs);
        if (tabs == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_tabs)
            );
        }

        final int id_toolbar = R.id.o0;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id_toolbar);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_toolbar)
            );
        }

        final int id_pager = R.id.q1;
        ViewPager pager = ViewBindings.findChildViewById(view, id_pager);
        if (pager == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_pager)
            );
        }
        // The root is passed twice: once as the private root and once as the public coordinator
        // field.
        return new TabbedPagerBinding(coordinator, pageFrame, includedLayout, coordinator,
                progress, tabs, toolbar, pager);
    }
}
