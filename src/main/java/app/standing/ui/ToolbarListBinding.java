/*
 * Binds a screen whose root is a ConstraintLayout holding a loading area, an empty-state section,
 * a RecyclerView, a SwipeRefreshLayout, a Toolbar and five text views. bind checks each child by
 * id in a fixed order and throws at the first one that is absent. Two children get nested
 * bindings: id k through ProgressBinding and id l through HeaderBinding, each bound over that
 * child's subtree. getRoot returns the same object as the public content field.
 */
package app.standing.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.standing.R;
import ui.binding.HeaderBinding;

/**
 * Built only by bind through the private constructor. Its final fields stay fixed afterwards.
 */
public final class ToolbarListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    /**
     * This is a nested binding, not a raw view. The ProgressBar itself is loading.progressBar.
     */
    @NonNull
    public final ProgressBinding loading;

    /**
     * A HeaderBinding over the child with id l. What it exposes is defined by HeaderBinding.
     */
    @NonNull
    public final HeaderBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView statusText;

    /**
     * Stores the twelve arguments without checks. bind supplies root for both root and content.
     */
    private ToolbarListBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout content,
            @NonNull ProgressBinding loading,
            @NonNull HeaderBinding emptyState,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView dateText,
            @NonNull TextView scoreText,
            @NonNull TextView statusText) {
        this.root = root;
        this.content = content;
        this.loading = loading;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.scoreText = scoreText;
        this.statusText = statusText;
    }

    /**
     * Precondition: rootView is a ConstraintLayout that contains ids k, l, n, q, r, v, A, C, D and
     * F. The two nested bindings are built first, so any failure inside them ends this method
     * before the plain lookups run.
     */
    @NonNull
    public static ToolbarListBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) rootView;

        View loading = ViewBindings.findChildViewById(rootView, R.id.k);
        if (loading == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.k));
        }
        // ProgressBinding.bind needs this child to be a FrameLayout with a ProgressBar of id m.
        // Otherwise it throws, and the exception propagates from here.
        ProgressBinding loadingBinding = ProgressBinding.bind(loading);

        View emptyState = ViewBindings.findChildViewById(rootView, R.id.l);
        if (emptyState == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.l));
        }
        // Hands the found child to HeaderBinding.bind. Checks on that child's own contents happen
        // there.
        HeaderBinding emptyStateBinding = HeaderBinding.bind(emptyState);

        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.n);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.n));
        }

        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.q);
        if (swipeRefresh == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.q));
        }

        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.r);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.r));
        }

        // The five text views use ids v, A, C, D and F, the same ids HeaderCardBinding needs, here
        // bound as title, subtitle, date, score and status.
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.v);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.v));
        }

        TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.A);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.A));
        }

        TextView dateText = ViewBindings.findChildViewById(rootView, R.id.C);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.C));
        }

        TextView scoreText = ViewBindings.findChildViewById(rootView, R.id.D);
        if (scoreText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.D));
        }

        TextView statusText = ViewBindings.findChildViewById(rootView, R.id.F);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.F));
        }

        // root is passed twice, as the private root and as the public content field.
        return new ToolbarListBinding(root,
            root,
            loadingBinding,
            emptyStateBinding,
            recyclerView,
            swipeRefresh,
            toolbar,
            titleText,
            subtitleText,
            dateText,
            scoreText,
            statusText);
    }

    /**
     * Returns the view that bind was called on, which is the same object as content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
