/*
 * Binds a MotionLayout-rooted screen with a header area, a tab strip over a ViewPager, dividers, a
 * toolbar and a title. bind walks ten ids in a fixed nested order, casting each found view to its
 * field type and binding the layout under motion_header through ElementMapper.bind. The root is
 * cast to MotionLayout partway through the chain. Only if every lookup succeeds is the private
 * constructor called. The first missing id ends the chain and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import etalon.sports.ru.user.ui.R;

/**
 * @see #bind(View)
 */
public final class TabsPagerBinding implements ViewBinding {

    /**
     * Looked up as a ConstraintLayout; a header_layout child of another class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final LinearLayout tabsContainer;
    /**
     * The root itself under a public name; getRoot returns the same MotionLayout.
     */
    @NonNull
    public final MotionLayout motionLayout;
    /**
     * Binding for the container found under R.id.motion_header, produced by ElementMapper.bind.
     */
    @NonNull
    public final ElementMapper includedBinding;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Taken from R.id.title, the last id checked in bind.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Backing field for getRoot, typed as MotionLayout so callers get that type without casting.
     */
    @NonNull
    private final MotionLayout rootLayout;

    private TabsPagerBinding(
        @NonNull MotionLayout rootLayout,
        @NonNull ConstraintLayout headerLayout,
        @NonNull View firstDivider,
        @NonNull View secondDivider,
        @NonNull LinearLayout tabsContainer,
        @NonNull MotionLayout motionLayout,
        @NonNull ElementMapper includedBinding,
        @NonNull ViewPager viewPager,
        @NonNull TabLayout tabLayout,
        @NonNull View bottomDivider,
        @NonNull Toolbar toolbar,
        @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.tabsContainer = tabsContainer;
        this.motionLayout = motionLayout;
        this.includedBinding = includedBinding;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.bottomDivider = bottomDivider;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public MotionLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabsPagerBinding bind(@NonNull View rootView) {
        // Records which id is being looked up; after any failed check it still holds that id for
        // the throw.
        int id;
        id = R.id.header_layout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            id = R.id.first_divider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider != null) {
                id = R.id.second_divider;
                View secondDivider = ViewBindings.findChildViewById(rootView, id);
                if (secondDivider != null) {
                    id = R.id.tabs_container;
                    LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
                    if (tabsContainer != null) {
                        // Root cast after four child lookups; a root that is not a MotionLayout
                        // fails here with ClassCastException rather than the missing-view message.
                        MotionLayout motionLayout = (MotionLayout) rootView;
                        id = R.id.motion_header;
                        // The include is first found as a plain View and only then bound; any
                        // exception from ElementMapper.bind propagates out of this method.
                        View includedBinding = ViewBindings.findChildViewById(rootView, id);
                        if (includedBinding != null) {
                            ElementMapper includedBinding1 = ElementMapper.bind(includedBinding);
                            id = R.id.view_pager;
                            // bind only finds the pager and the tab layout; it does not connect
                            // them.
                            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                id = R.id.tab_layout;
                                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                if (tabLayout != null) {
                                    id = R.id.bottom_divider;
                                    View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (bottomDivider != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            id = R.id.title;
                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                            if (titleText != null) {
                                                // Reached only after all ten lookups return
                                                // non-null; rootView is cast again for the private
                                                // root, the same object as motionLayout.
                                                return new TabsPagerBinding(
                                                    (MotionLayout) rootView, headerLayout, firstDivider, secondDivider, tabsContainer, motionLayout, includedBinding1, viewPager, tabLayout, bottomDivider, toolbar, titleText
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
        // Example: if tab_layout is missing after view_pager was found, id equals R.id.tab_layout,
        // and bottom_divider, toolbar and title are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
