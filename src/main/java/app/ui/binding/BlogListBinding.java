/*
 * Holds typed references to the views of a CoordinatorLayout-rooted blog list layout so callers
 * can reach them without repeated lookups. The static bind method is the only way to get an
 * instance. It looks up each required child by id in a fixed order and binds three included
 * sub-layouts through their own bind methods. It then hands everything to the private constructor.
 * The first missing child ends the chain and raises an exception naming that id, and the root must
 * already be a CoordinatorLayout.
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
import etalon.sports.ru.blogs.other.ProgressBlockView;
import etalon.sports.ru.user.ui.R;

/**
 * @see #bind(View)
 */
public final class BlogListBinding implements ViewBinding {

    /**
     * Typed holder for the layout under the header include, built by HeaderBinding.bind from that
     * container view during bind.
     */
    @NonNull
    public final HeaderBinding includedBinding;
    @NonNull
    public final IncludeHeaderBinding firstIncludedBinding;
    @NonNull
    public final BodyParagraphElementFragment secondIncludedBinding;
    /**
     * Not a separate child but the root view itself, exposed publicly; getRoot returns the private
     * rootLayout, which holds the same instance.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBlockView progressBlock;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Backing value for getRoot, set from the cast root view in bind, so it and coordinatorLayout
     * always point to the same view.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;

    private BlogListBinding(
        @NonNull CoordinatorLayout rootLayout,
        @NonNull HeaderBinding includedBinding,
        @NonNull IncludeHeaderBinding firstIncludedBinding,
        @NonNull BodyParagraphElementFragment secondIncludedBinding,
        @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull ProgressBar progressBar,
        @NonNull ProgressBlockView progressBlock,
        @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout refreshLayout
    ) {
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.firstIncludedBinding = firstIncludedBinding;
        this.secondIncludedBinding = secondIncludedBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.progressBlock = progressBlock;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BlogListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when any check fails, control drops to the throw
        // with id still set to the view that was not found, so the message names it.
        int id;
        id = R.id.header;
        // Included layouts are first found as plain Views, then wrapped by their binding's bind; a
        // null here skips every nested step.
        View _includedBinding = ViewBindings.findChildViewById(rootView, id);
        if (_includedBinding != null) {
            HeaderBinding includedBinding = HeaderBinding.bind(_includedBinding);
            id = R.id.first_include;
            View _firstIncludedBinding = ViewBindings.findChildViewById(rootView, id);
            if (_firstIncludedBinding != null) {
                IncludeHeaderBinding firstIncludedBinding = IncludeHeaderBinding.bind(_firstIncludedBinding);
                id = R.id.second_include;
                View _secondIncludedBinding = ViewBindings.findChildViewById(rootView, id);
                if (_secondIncludedBinding != null) {
                    BodyParagraphElementFragment secondIncludedBinding = BodyParagraphElementFragment.bind(_secondIncludedBinding);
                    // Cast of the root itself, not a lookup; it throws ClassCastException if bind
                    // is given a root of another type, after the three includes were bound and
                    // before the remaining children are checked.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                    id = R.id.progress_bar;
                    // findChildViewById is generic, so this assignment casts the found view; a
                    // view with this id of another class fails here with ClassCastException rather
                    // than the missing-view exception.
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.progress_block;
                        ProgressBlockView progressBlock = ViewBindings.findChildViewById(rootView, id);
                        if (progressBlock != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.refresh_layout;
                                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                if (refreshLayout != null) {
                                    // Reached only when all seven lookups succeed; the cast root
                                    // is passed both as the private root and as coordinatorLayout.
                                    return new BlogListBinding(
                                        (CoordinatorLayout) rootView, includedBinding, firstIncludedBinding, secondIncludedBinding, coordinatorLayout, progressBar, progressBlock, recyclerView, refreshLayout
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if header, both includes and progress_bar are found but progress_block is
        // absent, id still holds R.id.progress_block and the message ends with that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
