package sports.match.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;

/**
 * View binding for a layout with a {@link LinearLayout} root holding a single text view.
 */
public final class TextLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * A text view of type exactly {@link TextView}
     */
    @NonNull
    public final TextView text;

    /**
     * Private, so instances come only from bind, which has already null-checked the text view.
     */
    private TextLinearBinding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds an instance of {@link TextLinearBinding} to the given root {@link View}
     *
     * @param view the root view of the layout
     * @return the binding for the given view
     */
    @NonNull
    public static TextLinearBinding bind(@NonNull View view) {
        // A missing child throws before the root is cast. A child of another class under this id
        // fails with ClassCastException at the assignment.
        final int id_text = R.id.f;
        TextView text = ViewBindings.findChildViewById(view, id_text);
        if (text == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id_text)
            );
        }
        // Throws ClassCastException when the root is not a LinearLayout.
        return new TextLinearBinding((LinearLayout) view, text);
    }
}
