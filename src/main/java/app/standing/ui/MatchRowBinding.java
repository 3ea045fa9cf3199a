/*
 * Binds a ConstraintLayout row that holds a header view, a FormView, an image, a divider and
 * fourteen numbered text views, giving callers non-null typed references. bind casts the root,
 * looks up each child by id in a fixed order, and throws NullPointerException with the resource
 * name at the first id it cannot find. The ids, types and order match MatchCardBinding.bind
 * exactly, so any view accepted by one is accepted by the other. The root is stored both privately
 * and as the public content field.
 */
package app.standing.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.other.FormView;
import etalon.sports.ru.standing.R;

/**
 * Instances come only from bind, because the constructor is private. Every view field is final and
 * non-null once built.
 */
public final class MatchRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Typed only as View. Code that needs a subclass API has to cast it.
     */
    @NonNull
    public final View header;

    @NonNull
    public final FormView form;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View divider;

    /**
     * The numbered text fields map, in order, to ids s, t, u, v, w, x, y, z, A, B, D, E, G and H.
     * For example, valueText10 is id B and valueText12 is id E, because C and F are skipped.
     */
    @NonNull
    public final TextView valueText1;

    @NonNull
    public final TextView valueText2;

    @NonNull
    public final TextView valueText3;

    @NonNull
    public final TextView valueText4;

    @NonNull
    public final TextView valueText5;

    @NonNull
    public final TextView valueText6;

    @NonNull
    public final TextView valueText7;

    @NonNull
    public final TextView valueText8;

    @NonNull
    public final TextView valueText9;

    @NonNull
    public final TextView valueText10;

    @NonNull
    public final TextView valueText11;

    @NonNull
    public final TextView valueText12;

    @NonNull
    public final TextView valueText13;

    @NonNull
    public final TextView valueText14;

    /**
     * Stores the twenty arguments as given. root and content are the same ConstraintLayout.
     */
    private MatchRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout content,
            @NonNull View header,
            @NonNull FormView form,
            @NonNull ImageView icon,
            @NonNull View divider,
            @NonNull TextView valueText1,
            @NonNull TextView valueText2,
            @NonNull TextView valueText3,
            @NonNull TextView valueText4,
            @NonNull TextView valueText5,
            @NonNull TextView valueText6,
            @NonNull TextView valueText7,
            @NonNull TextView valueText8,
            @NonNull TextView valueText9,
            @NonNull TextView valueText10,
            @NonNull TextView valueText11,
            @NonNull TextView valueText12,
            @NonNull TextView valueText13,
            @NonNull TextView valueText14) {
        this.root = root;
        this.content = content;
        this.header = header;
        this.form = form;
        this.icon = icon;
        this.divider = divider;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.valueText13 = valueText13;
        this.valueText14 = valueText14;
    }

    /**
     * Precondition: rootView is a ConstraintLayout with all eighteen ids present. A missing child
     * stops the method at that lookup, and the exception names its id.
     */
    @NonNull
    public static MatchRowBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a non-ConstraintLayout root fails with
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) rootView;

        View header = ViewBindings.findChildViewById(rootView, R.id.c);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.c));
        }

        // The found view is cast to FormView on assignment. A different view type under id e
        // throws ClassCastException instead of the missing-view message.
        FormView form = ViewBindings.findChildViewById(rootView, R.id.e);
        if (form == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.e));
        }

        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.g);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.g));
        }

        View divider = ViewBindings.findChildViewById(rootView, R.id.i);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.i));
        }

        TextView valueText1 = ViewBindings.findChildViewById(rootView, R.id.s);
        if (valueText1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.s));
        }

        TextView valueText2 = ViewBindings.findChildViewById(rootView, R.id.t);
        if (valueText2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.t));
        }

        TextView valueText3 = ViewBindings.findChildViewById(rootView, R.id.u);
        if (valueText3 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.u));
        }

        // Id v is used here for a value field. Other bindings in this package use v for title
        // text, but each lookup runs only under its own root.
        TextView valueText4 = ViewBindings.findChildViewById(rootView, R.id.v);
        if (valueText4 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.v));
        }

        TextView valueText5 = ViewBindings.findChildViewById(rootView, R.id.w);
        if (valueText5 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.w));
        }

        TextView valueText6 = ViewBindings.findChildViewById(rootView, R.id.x);
        if (valueText6 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.x));
        }

        TextView valueText7 = ViewBindings.findChildViewById(rootView, R.id.y);
        if (valueText7 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.y));
        }

        TextView valueText8 = ViewBindings.findChildViewById(rootView, R.id.z);
        if (valueText8 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.z));
        }

        TextView valueText9 = ViewBindings.findChildViewById(rootView, R.id.A);
        if (valueText9 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.A));
        }

        TextView valueText10 = ViewBindings.findChildViewById(rootView, R.id.B);
        if (valueText10 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.B));
        }

        // Id C is not requested, so valueText11 comes from D.
        TextView valueText11 = ViewBindings.findChildViewById(rootView, R.id.D);
        if (valueText11 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.D));
        }

        TextView valueText12 = ViewBindings.findChildViewById(rootView, R.id.E);
        if (valueText12 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.E));
        }

        TextView valueText13 = ViewBindings.findChildViewById(rootView, R.id.G);
        if (valueText13 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.G));
        }

        // This is the final lookup of eighteen. After it, every constructor argument is known to
        // be non-null.
        TextView valueText14 = ViewBindings.findChildViewById(rootView, R.id.H);
        if (valueText14 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.H));
        }

        // root fills both the private root and the public content field.
        return new MatchRowBinding(root,
            root,
            header,
            form,
            icon,
            divider,
            valueText1,
            valueText2,
            valueText3,
            valueText4,
            valueText5,
            valueText6,
            valueText7,
            valueText8,
            valueText9,
            valueText10,
            valueText11,
            valueText12,
            valueText13,
            valueText14);
    }

    /**
     * Returns the view that bind received, which is also the content field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
