/*
 * Holds typed references to the views of a constraint-based detail layout that has three images, a
 * spacer and two texts. bind looks up each required child in a fixed order and leaves at the first
 * one that is absent, turning its id into a readable name for the exception. When every child is
 * present, it builds the binding in one constructor call. All fields are final, so the binding
 * never changes after bind returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

public final class ConstraintDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    /**
     * This is the root view cast to ConstraintLayout, so contentLayout and getRoot refer to the
     * same object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ConstraintDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView,
                                    @NonNull View secondView, @NonNull View thirdView,
                                    @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
                                    @NonNull ImageView imageThree, @NonNull ConstraintLayout contentLayout,
                                    @NonNull Space spacer, @NonNull TextView titleText,
                                    @NonNull TextView subtitleText) {
        this.root = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.contentLayout = contentLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Expects the inflated root of this layout. Nine children are searched beneath it in field
     * order, and id is updated before each search so that a failure can name the view being
     * sought. For example, with every view through imageTwo present and imageThree absent, the
     * block is left with id equal to R.id.imageThree and nothing is constructed.
     */
    @NonNull
    public static ConstraintDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.firstView;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.secondView;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            id = R.id.thirdView;
            View thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView == null) {
                break missingId;
            }

            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.imageThree;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            // The root is cast partway through the lookups, so a root of the wrong type throws
            // ClassCastException only after the six earlier children were found.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views, so no constructor argument is
            // null.
            return new ConstraintDetailBinding((ConstraintLayout) rootView, firstView, secondView,
                    thirdView, imageOne, imageTwo, imageThree, constraintLayout, spacer, titleText,
                    subtitleText);
        }
        // getResourceName converts the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException for an id the resources do not contain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
