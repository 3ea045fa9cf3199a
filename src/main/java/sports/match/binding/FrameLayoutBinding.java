package sports.match.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

/**
 * View binding for a layout with a {@link FrameLayout} root holding a nested frame layout.
 */
public final class FrameLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * A content layout of type exactly {@link FrameLayout}
     */
    @NonNull
    public final FrameLayout content;

    /**
     * Private; bind is the only caller.
     */
    private FrameLayoutBinding(@NonNull FrameLayout root, @NonNull FrameLayout content) {
        this.root = root;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Binds an instance of {@link FrameLayoutBinding} to the given root {@link View}
     *
     * @param view the root view of the layout
     * @return the binding for the given view
     */
    @NonNull
    public static FrameLayoutBinding bind(@NonNull View view) {
        // A missing content view throws with its resource name before the root is cast. A view
        // under this id that is not a FrameLayout throws ClassCastException.
        final int id_content = R.id.g;
        FrameLayout content = ViewBindings.findChildViewById(view, id_content);
        if (content == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_content)
            );
        }
        // Throws ClassCastException when the root is not a FrameLayout.
        return new FrameLayoutBinding((FrameLayout) view, content);
    }
}
