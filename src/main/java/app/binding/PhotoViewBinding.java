/*
 * Binds a layout with a CoordinatorLayout root to a PhotoView and a Toolbar. bind throws an
 * exception naming the first of the two ids it fails to find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import etalon.sports.ru.content.R;

public final class PhotoViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * PhotoView comes from the PhotoView library and is required.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final Toolbar toolbar;

  private PhotoViewBinding(@NonNull CoordinatorLayout rootView, @NonNull PhotoView photoView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The photo view is looked up first. If it is missing, the toolbar is never searched.
   */
  @NonNull
  public static PhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block and reports its id below.
    missingId: {
      id = R.id.r;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // This is the same object as the root. The cast throws ClassCastException for any other root
      // type, but only after the photo view is found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.G;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PhotoViewBinding((CoordinatorLayout) rootView, photoView, coordinatorLayout,
          toolbar);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
