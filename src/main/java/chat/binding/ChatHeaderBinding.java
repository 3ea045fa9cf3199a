/*
 * Binds a chat header layout rooted at a ConstraintLayout, exposing four ImageViews, five
 * TextViews and an inner ConstraintLayout row. bind resolves ten children by resource id in one
 * fixed chain: the image views first, then the row, then the text views. It constructs the binding
 * only after all ten are non-null. The root view is stored as both rootLayout and contentLayout.
 * If any lookup fails, bind throws a NullPointerException with the resource name of the first
 * missing id, and the ids after it are never searched.
 */
package chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;

public final class ChatHeaderBinding implements ViewBinding {
    /**
     * getRoot returns this field, which is the same instance as contentLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * This is the only child ConstraintLayout. It is found under R.id.x, the same R field that
     * ChatFooterBinding uses for its contentLayout.
     */
    @NonNull
    public final ConstraintLayout rowFirst;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final ImageView imageFourth;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    /**
     * The constructor is private, so bind is the only way to build one, and it passes only views
     * whose lookups succeeded.
     */
    private ChatHeaderBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout rowFirst,
            @NonNull ImageView imageFirst,
            @NonNull ImageView imageSecond,
            @NonNull ImageView imageThird,
            @NonNull ImageView imageFourth,
            @NonNull TextView textFirst,
            @NonNull TextView textSecond,
            @NonNull TextView textThird,
            @NonNull TextView textFourth,
            @NonNull TextView textFifth
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.rowFirst = rowFirst;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChatHeaderBinding bind(@NonNull View view) {
        // Each step overwrites id before searching, so the failure path at the end never reports
        // an id from an earlier lookup that succeeded.
        int id = R.id.k;
        // findChildViewById searches the children of view and their descendants, not view itself,
        // which is why the root is cast rather than looked up.
        ImageView imageFirst = ViewBindings.findChildViewById(view, id);
        if (imageFirst != null) {
            id = R.id.m;
            ImageView imageSecond = ViewBindings.findChildViewById(view, id);
            if (imageSecond != null) {
                id = R.id.r;
                ImageView imageThird = ViewBindings.findChildViewById(view, id);
                if (imageThird != null) {
                    id = R.id.s;
                    ImageView imageFourth = ViewBindings.findChildViewById(view, id);
                    if (imageFourth != null) {
                        id = R.id.x;
                        ConstraintLayout rowFirst = ViewBindings.findChildViewById(view, id);
                        if (rowFirst != null) {
                            // The root cast is reached only after the four images and the row are
                            // found. If the bound view is not a ConstraintLayout, it throws
                            // ClassCastException here instead of the missing-view error.
                            ConstraintLayout root = (ConstraintLayout) view;
                            id = R.id.d0;
                            TextView textFirst = ViewBindings.findChildViewById(view, id);
                            if (textFirst != null) {
                                id = R.id.g0;
                                TextView textSecond = ViewBindings.findChildViewById(view, id);
                                if (textSecond != null) {
                                    id = R.id.k0;
                                    TextView textThird = ViewBindings.findChildViewById(view, id);
                                    if (textThird != null) {
                                        id = R.id.l0;
                                        TextView textFourth = ViewBindings.findChildViewById(view, id);
                                        if (textFourth != null) {
                                            id = R.id.m0;
                                            TextView textFifth = ViewBindings.findChildViewById(view, id);
                                            if (textFifth != null) {
                                                // root is passed for both rootLayout and
                                                // contentLayout. The remaining arguments follow the
                                                // constructor's parameter order, which matches the
                                                // lookup order except that rowFirst comes before the
                                                // images.
                                                return new ChatHeaderBinding(
                                                        root,
                                                        root,
                                                        rowFirst,
                                                        imageFirst,
                                                        imageSecond,
                                                        imageThird,
                                                        imageFourth,
                                                        textFirst,
                                                        textSecond,
                                                        textThird,
                                                        textFourth,
                                                        textFifth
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
        // For example, if the third image is absent, the chain stops at imageThird with id still
        // equal to R.id.r, and the message ends with that id's resource name. Because
        // getResourceName resolves the id through the view's resources, the id has to exist in
        // those resources for the message to be built.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
