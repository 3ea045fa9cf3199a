/*
 * Binds a ConstraintLayout list screen: an included header, an included state view, a
 * RecyclerView, a SwipeRefreshLayout and a Toolbar. bind resolves them in order and wraps each
 * include with its own binding class as soon as its view is found. It exits to a single error path
 * on the first missing id. The root is exposed both through getRoot and as content.
 */
package player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.HeaderBinding;
import etalon.sports.ru.player.R;

public final class PlayerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final IncludedStateBinding stateBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private PlayerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull HeaderBinding headerBinding,
      @NonNull IncludedStateBinding stateBinding, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.headerBinding = headerBinding;
    this.stateBinding = stateBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header include becomes a HeaderBinding right away, so HeaderBinding.bind runs even
      // when a later lookup fails and bind throws.
      HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

      // content is the cast root, taken before the remaining lookups, so a root of the wrong type
      // fails here with ClassCastException ahead of any missing-id error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.t;
      View stateBinding = ViewBindings.findChildViewById(rootView, id);
      if (stateBinding == null) {
        break missingId;
      }
      // Like the header, the state include is wrapped in its own binding; callers reach its inner
      // views through stateBinding, not through this class.
      IncludedStateBinding binding_stateBinding = IncludedStateBinding.bind(stateBinding);

      id = R.id.A;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.C;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.E;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PlayerListBinding((ConstraintLayout) rootView, content, binding_headerBinding,
          binding_stateBinding, recyclerView, refreshLayout, toolbar);
    }
    // If R.id.A is present but R.id.C is not, id is R.id.C here, and the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
