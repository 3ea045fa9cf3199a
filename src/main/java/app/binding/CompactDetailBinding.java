/*
 * Holds typed references to the views of a constraint-based detail layout, so callers can reach
 * them without repeated lookups. bind walks a fixed list of ids in order. It stops at the first id
 * that cannot be found and reports it by resource name; otherwise it builds the binding in one
 * constructor call. Every field is final and set once, so a binding reflects the views that were
 * present when bind ran.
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

public final class CompactDetailBinding implements ViewBinding {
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

    /**
     * This is the root view itself, cast once in bind, so contentLayout and getRoot return the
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

    private CompactDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView,
                                 @NonNull View secondView, @NonNull View thirdView,
                                 @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
                                 @NonNull ConstraintLayout contentLayout, @NonNull Space spacer,
                                 @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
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
     * Expects the inflated root of this layout, and searches for each required child beneath it in
     * the order below. The id variable always holds the id of the lookup in progress, so the
     * failure path can name it. For example, if the first three views and both images resolve but
     * the spacer does not, id holds R.id.spacer when the block is left and no binding is built.
     */
    @NonNull
    public static CompactDetailBinding bind(@NonNull View rootView) {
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

            id = R.id.imageTwo;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.imageThree;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            // The root cast sits between the lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only after the earlier children were found.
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

            // Reached only after all eight lookups succeeded, so every constructor argument is
            // non-null.
            return new CompactDetailBinding((ConstraintLayout) rootView, firstView, secondView,
                    thirdView, imageOne, imageTwo, constraintLayout, spacer, titleText, subtitleText);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
