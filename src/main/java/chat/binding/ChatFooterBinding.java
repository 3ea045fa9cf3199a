/*
 * Binds an inflated chat footer layout whose root is a LinearLayout, exposing its icon, title,
 * date, time and status views and an inner ConstraintLayout as final fields. bind looks up six
 * children by resource id in a fixed order and builds the binding only when every one is found.
 * The root view itself fills both rootLayout and container. At the first missing child it throws a
 * NullPointerException that carries that child's resource name.
 */
package chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;

public final class ChatFooterBinding implements ViewBinding {
    /**
     * getRoot returns this field, which is the same object as container.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The constructor is private, so instances come only from bind, and bind passes only non-null
     * views.
     */
    private ChatFooterBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout container,
            @NonNull ImageView iconView,
            @NonNull TextView titleView,
            @NonNull TextView dateView,
            @NonNull TextView timeView,
            @NonNull TextView statusView,
            @NonNull ConstraintLayout contentLayout
    ) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChatFooterBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found.
        int id = R.id.b;
        TextView titleView = ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = R.id.k;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = R.id.x;
                ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    // The cast assumes the bound view is the layout's LinearLayout root. It runs
                    // after the first three lookups succeed, and any other root type throws
                    // ClassCastException here.
                    LinearLayout root = (LinearLayout) view;
                    id = R.id.N;
                    TextView timeView = ViewBindings.findChildViewById(view, id);
                    if (timeView != null) {
                        id = R.id.O;
                        TextView dateView = ViewBindings.findChildViewById(view, id);
                        if (dateView != null) {
                            id = R.id.P;
                            TextView statusView = ViewBindings.findChildViewById(view, id);
                            if (statusView != null) {
                                // root is passed twice because the layout root also serves as the
                                // container field.
                                return new ChatFooterBinding(
                                        root,
                                        root,
                                        iconView,
                                        titleView,
                                        dateView,
                                        timeView,
                                        statusView,
                                        contentLayout
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the date view is absent, the
        // chain stops with id equal to R.id.O, and the message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
