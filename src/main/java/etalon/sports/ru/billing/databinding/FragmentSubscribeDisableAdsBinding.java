/*
 * Binds the disable-ads subscription screen to a view that is already inflated. bind requires a
 * Toolbar below the root and casts the root to LinearLayout. Without the toolbar it throws a
 * NullPointerException that names the toolbar's id.
 */
package etalon.sports.ru.billing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.billing.R;

/**
 * Binds the disable-ads subscription screen: a LinearLayout root holding the toolbar.
 */
public final class FragmentSubscribeDisableAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSubscribeDisableAdsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeDisableAdsBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    // The generic lookup takes its type from this assignment, so a view with this id that is not a
    // Toolbar fails here with ClassCastException.
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      return new FragmentSubscribeDisableAdsBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
