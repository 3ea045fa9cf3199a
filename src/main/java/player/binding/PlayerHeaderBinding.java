/*
 * Binds a ConstraintLayout screen made of an included header, a content frame and a footer frame.
 * bind finds the include's view and immediately wraps it with HeaderBinding.bind, then resolves
 * the two frames. The root itself is exposed both through getRoot and as body. Any missing id ends
 * the labeled block and is reported by its resource name.
 */
package player.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.HeaderBinding;
import etalon.sports.ru.player.R;

public final class PlayerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final HeaderBinding headerBinding;

  private PlayerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout body,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout footerFrame,
      @NonNull HeaderBinding headerBinding) {
    this.rootView = rootView;
    this.body = body;
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.headerBinding = headerBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so HeaderBinding.bind runs on
      // the included view even if a later frame turns out to be missing.
      HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

      id = R.id.p;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // body is the root itself, not a child, so it needs no lookup and cannot trigger the
      // missing-id path.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.v;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      return new PlayerHeaderBinding((ConstraintLayout) rootView, body, contentFrame, footerFrame,
          binding_headerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
