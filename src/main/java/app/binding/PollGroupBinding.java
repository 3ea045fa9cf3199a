/*
 * Wraps a layout whose root is itself a poll group view, and looks up no children. bind rejects
 * null with a NullPointerException naming rootView. It then casts the root, so a view of another
 * type throws ClassCastException. Root and pollGroup are the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import etalon.sports.ru.content.ui.poll.PollGroupView;

public final class PollGroupBinding implements ViewBinding {
    @NonNull
    private final PollGroupView root;

    @NonNull
    public final PollGroupView pollGroup;

    private PollGroupBinding(@NonNull PollGroupView rootView, @NonNull PollGroupView pollGroup) {
        this.root = rootView;
        this.pollGroup = pollGroup;
    }

    @Override
    @NonNull
    public PollGroupView getRoot() {
        return root;
    }

    @NonNull
    public static PollGroupBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        PollGroupView pollGroup = (PollGroupView) rootView;

        return new PollGroupBinding((PollGroupView) rootView, pollGroup);
    }
}
