/*
 * Binds the developer menu layout: a FrameLayout root and the RecyclerView that lists its settings
 * rows. inflate produces the layout and defers to bind, which resolves the list by id. If the list
 * is absent, control breaks out of the labeled block and a NullPointerException with the id's
 * resource name is thrown.
 */
package etalon.sports.ru.devmode.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.devmode.R;

/**
 * Holds the views of the developer menu (fragment_developer): its list of settings rows.
 */
public final class FragmentDeveloperBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  private FragmentDeveloperBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's root instead of the parent; attaching
    // follows only on request.
    View root = inflater.inflate(R.layout.fragment_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDeveloperBinding((FrameLayout) rootView, recyclerView);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
