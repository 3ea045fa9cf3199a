/*
 * Resolves a layout with a ConstraintLayout root, holding two FormView children, separators, icons
 * and four text views, into typed public fields. The static bind looks up fourteen children by
 * resource id in source order and throws NullPointerException naming the first missing id. It gets
 * contentLayout by casting the root itself instead of searching for it. The same cast object goes
 * to the private constructor twice, as the private root returned by getRoot and as the public
 * contentLayout, so both refer to one view.
 */
package sports.match.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;
import etalon.sports.ru.other.FormView;

/**
 * View binding for a layout with a {@link ConstraintLayout} root holding two form views.
 */
public final class FormScreenBinding implements ViewBinding {
    /**
     * Same instance as contentLayout: getRoot is the ViewBinding route to it, and contentLayout is
     * the public field.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * A header layout of type exactly {@link ConstraintLayout}
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * A detail layout of type exactly {@link ConstraintLayout}
     */
    @NonNull
    public final ConstraintLayout detailLayout;

    /**
     * A divider view
     */
    @NonNull
    public final View divider;

    /**
     * A form of type exactly {@link FormView}
     */
    @NonNull
    public final FormView formOne;

    /**
     * A form of type exactly {@link FormView}
     */
    @NonNull
    public final FormView formTwo;

    /**
     * A separator view
     */
    @NonNull
    public final View separatorOne;

    /**
     * A separator view
     */
    @NonNull
    public final View separatorTwo;

    /**
     * A separator view
     */
    @NonNull
    public final View separatorThree;

    /**
     * An icon view of type exactly {@link ImageView}
     */
    @NonNull
    public final ImageView iconOne;

    /**
     * An icon view of type exactly {@link ImageView}
     */
    @NonNull
    public final ImageView iconTwo;

    /**
     * The root view itself, of type exactly {@link ConstraintLayout}
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A title of type exactly {@link TextView}
     */
    @NonNull
    public final TextView titleText;

    /**
     * A subtitle of type exactly {@link TextView}
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * A value of type exactly {@link TextView}
     */
    @NonNull
    public final TextView valueText;

    /**
     * A caption of type exactly {@link TextView}
     */
    @NonNull
    public final TextView captionText;

    /**
     * Private so that only bind builds instances; root and contentLayout arrive as separate
     * parameters, but bind always supplies the same object for both.
     */
    private FormScreenBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout detailLayout, @NonNull View divider,
            @NonNull FormView formOne, @NonNull FormView formTwo, @NonNull View separatorOne,
            @NonNull View separatorTwo, @NonNull View separatorThree, @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView valueText, @NonNull TextView captionText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.divider = divider;
        this.formOne = formOne;
        this.formTwo = formTwo;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    /**
     * Returns the ConstraintLayout type directly, so callers need no cast to use
     * ConstraintLayout-specific calls on the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds an instance of {@link FormScreenBinding} to the given root {@link View}
     *
     * @param view the root view of the layout
     * @return the binding for the given view
     */
    @NonNull
    public static FormScreenBinding bind(@NonNull View view) {
        // A null result throws at once with the resource name, so no later id is checked. A view
        // of another class under this id instead fails with ClassCastException on this assignment.
        final int id_headerLayout = R.id.n;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, id_headerLayout);
        if (headerLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_headerLayout)
            );
        }

        // headerLayout and detailLayout are nested ConstraintLayouts, not the root:
        // findChildViewById searches only beneath the view it is given, so it never returns the
        // root itself.
        final int id_detailLayout = R.id.o;
        ConstraintLayout detailLayout = ViewBindings.findChildViewById(view, id_detailLayout);
        if (detailLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_detailLayout)
            );
        }

        // Plain View fields, such as this divider and the three separators, accept any kind of
        // view, so only their absence can fail.
        final int id_divider = R.id.p;
        View divider = ViewBindings.findChildViewById(view, id_divider);
        if (divider == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_divider)
            );
        }

        // formOne and formTwo share the FormView type but use different ids, so swapping the two
        // ids in the layout would swap the fields without any error.
        final int id_formOne = R.id.u;
        FormView formOne = ViewBindings.findChildViewById(view, id_formOne);
        if (formOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_formOne)
            );
        }

        final int id_formTwo = R.id.v;
        FormView formTwo = ViewBindings.findChildViewById(view, id_formTwo);
        if (formTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_formTwo)
            );
        }

        final int id_separatorOne = R.id.w;
        View separatorOne = ViewBindings.findChildViewById(view, id_separatorOne);
        if (separatorOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_separatorOne)
            );
        }

        final int id_separatorTwo = R.id.x;
        View separatorTwo = ViewBindings.findChildViewById(view, id_separatorTwo);
        if (separatorTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_separatorTwo)
            );
        }

        final int id_separatorThree = R.id.y;
        View separatorThree = ViewBindings.findChildViewById(view, id_separatorThree);
        if (separatorThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_separatorThree)
            );
        }

        final int id_iconOne = R.id.E;
        ImageView iconOne = ViewBindings.findChildViewById(view, id_iconOne);
        if (iconOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_iconOne)
            );
        }

        final int id_iconTwo = R.id.J;
        ImageView iconTwo = ViewBindings.findChildViewById(view, id_iconTwo);
        if (iconTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_iconTwo)
            );
        }

        // Taken by cast rather than by lookup, because the root is the view bind was given. The
        // cast sits mid-way through bind, so a root that is not a ConstraintLayout throws
        // ClassCastException before the four text views are checked, and a missing text view is
        // then never reported.
        ConstraintLayout contentLayout = (ConstraintLayout) view;

        final int id_titleText = R.id.t0;
        TextView titleText = ViewBindings.findChildViewById(view, id_titleText);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_titleText)
            );
        }

        final int id_subtitleText = R.id.f1;
        TextView subtitleText = ViewBindings.findChildViewById(view, id_subtitleText);
        if (subtitleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_subtitleText)
            );
        }

        final int id_valueText = R.id.i1;
        TextView valueText = ViewBindings.findChildViewById(view, id_valueText);
        if (valueText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_valueText)
            );
        }

        // Final check: past it, all fourteen looked-up views are non-null, matching the @NonNull
        // promise on every field.
        final int id_captionText = R.id.m1;
        TextView captionText = ViewBindings.findChildViewById(view, id_captionText);
        if (captionText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_captionText)
            );
        }
        // contentLayout is passed first and again twelfth. The first fills the private root and
        // the second the public field, so changing one argument without the other would make
        // getRoot and contentLayout return different views.
        return new FormScreenBinding(contentLayout, headerLayout, detailLayout, divider,
                formOne, formTwo, separatorOne, separatorTwo, separatorThree, iconOne,
                iconTwo, contentLayout, titleText, subtitleText, valueText, captionText);
    }
}
