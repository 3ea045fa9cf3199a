/*
 * Binds the views of a LinearLayout-rooted profile editing layout: sixteen children found by id
 * (two dividers, two edit texts, three icons, a toolbar and eight text views) plus the root under
 * two names. bind checks each id in the fixed order of its nested ifs and casts every found view
 * to its field type. It builds the instance only after the last one, footer_text, is found. Any
 * absent child causes a NullPointerException that names the first id not found, and later ids are
 * never checked. Callers read the public fields and get the root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.user.ui.R;

/**
 * @see #bind(View)
 */
public final class EditProfileBinding implements ViewBinding {

    /**
     * Plain View fields: only presence is checked, with no type narrowing beyond View.
     */
    @NonNull
    public final View headerDivider;
    /**
     * Read from R.id.divider, not a footer-named id, so a change to that id in the layout affects
     * this lookup.
     */
    @NonNull
    public final View footerDivider;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    /**
     * Filled from R.id.icon, unlike the first two icons, which use numbered ids.
     */
    @NonNull
    public final ImageView thirdIcon;
    /**
     * The root LinearLayout itself, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;
    /**
     * Backing field for getRoot, set from the cast root view in bind.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Private, so bind is the only source of instances and every field is non-null once
     * constructed.
     */
    private EditProfileBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull View headerDivider,
        @NonNull View footerDivider,
        @NonNull EditText firstEditText,
        @NonNull EditText secondEditText,
        @NonNull ImageView firstIcon,
        @NonNull ImageView secondIcon,
        @NonNull ImageView thirdIcon,
        @NonNull LinearLayout contentLayout,
        @NonNull Toolbar toolbar,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView captionText,
        @NonNull TextView valueText,
        @NonNull TextView hintText,
        @NonNull TextView errorText,
        @NonNull TextView actionText,
        @NonNull TextView footerText
    ) {
        this.rootLayout = rootLayout;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EditProfileBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the final throw reports the one that failed.
        int id;
        id = R.id.header_divider;
        // Each lookup below runs only if all earlier ones succeeded; the order decides which id
        // the exception names when several are missing.
        View headerDivider = ViewBindings.findChildViewById(rootView, id);
        if (headerDivider != null) {
            id = R.id.divider;
            View footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider != null) {
                id = R.id.first_edit_text;
                // The generic lookup is cast to EditText on assignment; a same-id view of another
                // class throws ClassCastException instead of the missing-view exception.
                EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
                if (firstEditText != null) {
                    id = R.id.second_edit_text;
                    EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
                    if (secondEditText != null) {
                        id = R.id.first_icon;
                        ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
                        if (firstIcon != null) {
                            id = R.id.second_icon;
                            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                            if (secondIcon != null) {
                                id = R.id.icon;
                                ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
                                if (thirdIcon != null) {
                                    // Root cast placed mid-chain: a root that is not a
                                    // LinearLayout fails here, after the first seven lookups and
                                    // before the toolbar check.
                                    LinearLayout contentLayout = (LinearLayout) rootView;
                                    id = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.title_text;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = R.id.subtitle_text;
                                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                            if (subtitleText != null) {
                                                id = R.id.caption_text;
                                                TextView captionText = ViewBindings.findChildViewById(rootView, id);
                                                if (captionText != null) {
                                                    id = R.id.value_text;
                                                    TextView valueText = ViewBindings.findChildViewById(rootView, id);
                                                    if (valueText != null) {
                                                        id = R.id.hint_text;
                                                        TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                                        if (hintText != null) {
                                                            id = R.id.error_text;
                                                            TextView errorText = ViewBindings.findChildViewById(rootView, id);
                                                            if (errorText != null) {
                                                                id = R.id.action_text;
                                                                TextView actionText = ViewBindings.findChildViewById(rootView, id);
                                                                if (actionText != null) {
                                                                    id = R.id.footer_text;
                                                                    TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (footerText != null) {
                                                                        // Reached only when every one of the sixteen lookups
                                                                        // returned non-null; the root is cast again for the
                                                                        // private root field.
                                                                        return new EditProfileBinding(
                                                                            (LinearLayout) rootView, headerDivider, footerDivider, firstEditText, secondEditText, firstIcon, secondIcon, thirdIcon, contentLayout, toolbar, titleText, subtitleText, captionText, valueText, hintText, errorText, actionText, footerText
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with error_text and footer_text both absent, the chain stops at error_text, so
        // the message names error_text and footer_text is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
