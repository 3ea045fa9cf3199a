/*
 * Binds a ConstraintLayout card of eighteen required children: a header view, a FormView, an
 * image, a divider and fourteen numbered text views. bind casts the root, fetches each child by id
 * in a fixed order, and throws NullPointerException naming the first id it cannot find.
 * MatchRowBinding.bind asks for the same ids with the same types in the same order, so a view that
 * satisfies one satisfies the other. The root also serves as the public content field returned by
 * getRoot.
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
 * Construction goes only through bind. The public final fields give direct, fixed access to each
 * view.
 */
public final class MatchCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Kept as a plain View, so callers must cast it themselves if they need a more specific type.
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
     * valueText1 to valueText14 follow the lookup order of ids s, t, u, v, w, x, y, z, A, B, D, E,
     * G and H. For example, valueText11 is id D and valueText13 is id G, because C and F are not
     * requested.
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
     * Assigns all twenty arguments in order without checks. root and content arrive as the same
     * object.
     */
    private MatchCardBinding(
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
     * Precondition: rootView is a ConstraintLayout that contains all eighteen ids. The first one
     * absent in lookup order is the one named in the exception, and the children after it are
     * never looked up.
     */
    @NonNull
    public static MatchCardBinding bind(@NonNull View rootView) {
        // The cast comes first, so a wrong root type fails with ClassCastException before any id
        // is checked.
        ConstraintLayout root = (ConstraintLayout) rootView;

        View header = ViewBindings.findChildViewById(rootView, R.id.c);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.c));
        }

        // The child with id e must be a FormView. The typed assignment casts the found view, so a
        // view of another type fails there with ClassCastException, not with the missing-view
        // message.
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

        // Id v is bound here as a text value. HeaderCardBinding uses the same id for its
        // titleText, but each lookup is limited to its own root.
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

        // Id C is skipped between B and D. A layout that contains C is accepted, but nothing here
        // exposes it.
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

        // This is the last of the eighteen lookups. Once it passes, every field handed to the
        // constructor is non-null.
        TextView valueText14 = ViewBindings.findChildViewById(rootView, R.id.H);
        if (valueText14 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.H));
        }

        // root fills both the private root and the public content field.
        return new MatchCardBinding(root,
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
     * Returns the root that bind received, which is the same object as content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
