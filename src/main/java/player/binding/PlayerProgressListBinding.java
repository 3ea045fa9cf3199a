/*
 * Binds a ConstraintLayout holding an included header, a ProgressBar and a RecyclerView. bind
 * first locates the include under R.id.b and wraps it with HeaderBinding.bind. It then casts the
 * root as content and resolves the progress bar and the list, throwing with the resource name of
 * the first id not found.
 */
package player.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.HeaderBinding;
import etalon.sports.ru.player.R;

public final class PlayerProgressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private PlayerProgressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding headerBinding, @NonNull ConstraintLayout content,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.content = content;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerProgressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

      // The cast comes before the last two lookups, so a non-ConstraintLayout root fails with
      // ClassCastException even if the progress bar or list is missing; content and the root field
      // are the same object.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.v;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.y;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PlayerProgressListBinding((ConstraintLayout) rootView, binding_headerBinding,
          content, progressBar, recyclerView);
    }
    // Reached only via a break, with id set to R.id.b, R.id.v or R.id.y, depending on which lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
