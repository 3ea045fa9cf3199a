/*
 * Binds a ConstraintLayout-rooted row with one image and two text views. bind looks them up in the
 * order image, first_text, second_text and builds the instance only when all three exist;
 * otherwise it throws an exception naming the first missing id.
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
public final class ImageTextsBinding implements ViewBinding {

    /**
     * Read from R.id.image; the three fields map onto the image, first_text and second_text ids in
     * that order.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    private final ConstraintLayout rootLayout;

    private ImageTextsBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView iconView,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.image;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.first_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.second_text;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // The root is cast only here, so a wrong root type is detected after all three
                    // children were found.
                    return new ImageTextsBinding(
                        (ConstraintLayout) rootView, iconView, titleText, subtitleText
                    );
                }
            }
        }
        // id keeps the last id tried; if image is missing, first_text and second_text are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
