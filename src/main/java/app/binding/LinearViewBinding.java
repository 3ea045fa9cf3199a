/*
 * Gives typed access to a linear layout made of an indicator, two texts and an icon. bind searches
 * for each child under the root in order, and fails fast with a NullPointerException that names
 * the first id it cannot find. Only after all four children are found is the root cast to
 * LinearLayout and the binding built. The references are final and fixed once bind returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

public final class LinearViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Held as a plain View, so any view type under this id satisfies the lookup.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView secondText;

    private LinearViewBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
                              @NonNull TextView firstText, @NonNull ImageView icon,
                              @NonNull TextView secondText) {
        this.root = rootView;
        this.indicator = indicator;
        this.firstText = firstText;
        this.icon = icon;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in field order: indicator, firstText, icon, secondText. If a view of the wrong
     * type sits under one of these ids, the failure is a ClassCastException from the assignment
     * rather than the missing-view error.
     */
    @NonNull
    public static LinearViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new LinearViewBinding((LinearLayout) rootView, indicator, firstText, icon,
                    secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
