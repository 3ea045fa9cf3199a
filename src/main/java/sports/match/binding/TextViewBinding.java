package sports.match.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a layout whose root is a single {@link TextView}.
 */
public final class TextViewBinding implements ViewBinding {
    /**
     * Same object as text, since bind passes the one cast view twice.
     */
    @NonNull
    private final TextView root;

    /**
     * The root view itself, of type exactly {@link TextView}
     */
    @NonNull
    public final TextView text;

    private TextViewBinding(@NonNull TextView root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    /**
     * Binds an instance of {@link TextViewBinding} to the given root {@link View}
     *
     * @param view the root view of the layout
     * @return the binding for the given view
     */
    @NonNull
    public static TextViewBinding bind(@NonNull View view) {
        // Without this check a null would pass the cast below and be stored in both fields.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        TextView obj = (TextView) view;
        // Throws ClassCastException when the root is not a TextView.
        return new TextViewBinding(obj, obj);
    }
}
