/*
 * Binds a ConstraintLayout-rooted row holding one image and one text: bind finds the icon, then
 * the text, and throws naming the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.user.ui.R;

/**
 * @see #bind(View)
 */
public final class ImageTextBinding implements ViewBinding {

    @NonNull
    public final ImageView iconView;
    /**
     * Filled from R.id.caption_text, not a title-named id.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Root view returned by getRoot, cast in bind from the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    private ImageTextBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView iconView,
        @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.icon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.caption_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                return new ImageTextBinding(
                    (ConstraintLayout) rootView, iconView, titleText
                );
            }
        }
        // Example: icon present but caption_text absent leaves id at R.id.caption_text, so the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
