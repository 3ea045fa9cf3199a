/*
 * Binds a ConstraintLayout card that holds an image, a divider and five text views, checking each
 * required child by id once so callers get non-null typed references. bind casts the root, looks
 * up the children in a fixed order, and throws NullPointerException naming the resource at the
 * first missing one. The root also serves as the public content field, and getRoot returns that
 * same view.
 */
package app.standing.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.standing.R;

/**
 * Instances come only from bind, because the constructor is private. The final fields are set
 * once.
 */
public final class HeaderCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView footerText;

    /**
     * Assigns the arguments unchecked. bind has already ensured that none is null.
     */
    private HeaderCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout content,
            @NonNull ImageView icon,
            @NonNull View divider,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText,
            @NonNull TextView labelText,
            @NonNull TextView footerText) {
        this.root = root;
        this.content = content;
        this.icon = icon;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout with children f, i, v, A, C, D and F. Ids
     * are resolved under this root alone, so the same id letters used by other layouts in this
     * package do not interfere.
     */
    @NonNull
    public static HeaderCardBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException rather than a missing-view message.
        ConstraintLayout root = (ConstraintLayout) rootView;

        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.f);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.f));
        }

        View divider = ViewBindings.findChildViewById(rootView, R.id.i);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.i));
        }

        // The text views use ids v, A, C, D and F. ToolbarListBinding requires the same five ids,
        // but binds them to its own names.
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

        TextView valueText = ViewBindings.findChildViewById(rootView, R.id.C);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.C));
        }

        TextView labelText = ViewBindings.findChildViewById(rootView, R.id.D);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.D));
        }

        TextView footerText = ViewBindings.findChildViewById(rootView, R.id.F);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.F));
        }

        // root is passed twice and fills both the private root and the public content field.
        return new HeaderCardBinding(root,
            root,
            icon,
            divider,
            titleText,
            subtitleText,
            valueText,
            labelText,
            footerText);
    }

    /**
     * Returns the view that bind received, which is also content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
