/*
 * Gives typed access to a constraint-based search form with an overlay, an edit field, four icons
 * and four texts. bind searches for the ten children under the root in a fixed order. At the first
 * absent child it stops and throws a NullPointerException carrying that child's resource name.
 * Only when every child is found is the root cast and the binding built; the references are final
 * from then on.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

public final class SearchFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Held as a plain View, so any view placed under this id is accepted.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    /**
     * titleText and subtitleText are found under the formTitleText and formSubtitleText ids, not
     * under ids matching the field names.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView footerText;

    private SearchFormBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
                              @NonNull EditText searchField, @NonNull ImageView firstIcon,
                              @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
                              @NonNull ImageView fourthIcon, @NonNull TextView titleText,
                              @NonNull TextView subtitleText, @NonNull TextView captionText,
                              @NonNull TextView footerText) {
        this.root = rootView;
        this.overlay = overlay;
        this.searchField = searchField;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Ten children are looked up in field order, overlay first and footerText last, and reaching
     * the return means all of them were found. For example, with everything present except
     * captionText, the block is left after the ninth lookup with id equal to R.id.captionText, and
     * footerText is never searched.
     */
    @NonNull
    public static SearchFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.searchField;
            EditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.firstIcon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.secondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.thirdIcon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.fourthIcon;
            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = R.id.formTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.formSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast here only after all lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new SearchFormBinding((ConstraintLayout) rootView, overlay, searchField,
                    firstIcon, secondIcon, thirdIcon, fourthIcon, titleText, subtitleText,
                    captionText, footerText);
        }
        // getResourceName maps the numeric id to its full resource name for the message, and
        // throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
