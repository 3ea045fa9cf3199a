/*
 * Wraps a layout whose root is itself a horizontal scroll container, and exposes the chip group
 * found inside it. Callers pass an already inflated view to bind. bind checks that the chip group
 * exists and returns a binding that holds direct, final references to both views.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import etalon.sports.ru.content.R;

public final class ChipScrollBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView root;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final ChipGroup chipGroup;

    private ChipScrollBinding(@NonNull HorizontalScrollView rootView,
                              @NonNull HorizontalScrollView scrollView, @NonNull ChipGroup chipGroup) {
        this.root = rootView;
        this.scrollView = scrollView;
        this.chipGroup = chipGroup;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ChipScrollBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException before the chip group is searched. As a result, scrollView and
            // root always refer to the same object.
            HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            return new ChipScrollBinding((HorizontalScrollView) rootView, scrollView, chipGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
