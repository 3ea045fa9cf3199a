/*
 * Binds the local remote config settings layout, whose LinearLayout root holds a toolbar above a
 * RecyclerView of values. inflate builds f_dev_feature and passes its root to bind. bind looks up
 * the toolbar and then the list. The first one missing breaks out of the labeled block and the
 * NullPointerException names it, so a layout lacking both reports only the toolbar.
 */
package etalon.sports.ru.devmode.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.devmode.R;

/**
 * Holds the views of the local remote config settings (f_dev_feature): the toolbar and the list of values.
 */
public final class FragmentDeveloperConfigBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final Toolbar toolbar;

  @NonNull public final RecyclerView recyclerView;

  private FragmentDeveloperConfigBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root, not the parent; it joins the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.f_dev_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both views were found; the root has to be a LinearLayout for the cast.
      return new FragmentDeveloperConfigBinding((LinearLayout) rootView, toolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
