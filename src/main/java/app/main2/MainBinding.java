/*
 * Binds a ConstraintLayout root and looks up its required children by id, failing fast when one is
 * absent. bind casts the root, then resolves a FrameLayout, an included layout bound through
 * SearchBarBinding, and a BottomNavigationView. It hands all of them to the private constructor,
 * which only stores them.
 */
package app.main2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import etalon.sports.ru.main.R;

import app.common.ui.SearchBarBinding;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final SearchBarBinding innerBinding;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private MainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull SearchBarBinding innerBinding, @NonNull ConstraintLayout parentLayout,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.container = container;
    this.innerBinding = innerBinding;
    this.parentLayout = parentLayout;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A view with this id that is not a FrameLayout fails the cast with ClassCastException, not
      // with the missing-id error.
      id = R.id.a;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.b;
      View innerBinding = ViewBindings.findChildViewById(rootView, id);
      if (innerBinding == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding before the remaining lookups run.
      SearchBarBinding innerBinding_ = SearchBarBinding.bind(innerBinding);

      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.i;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      return new MainBinding((ConstraintLayout) rootView, container, innerBinding_,
          parentLayout, bottomNavigation);
    }
    // Only the first absent id is reported; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
