/*
 * Binds the endpoint row: a LinearLayout with two text fields for the team endpoint and language,
 * plus a save Button. inflate builds item_developer_endpoint and hands its root to bind. bind
 * resolves the endpoint field, the language field and the button in that order. The first lookup
 * that fails breaks out of the labeled block, and the NullPointerException after it names only
 * that id, so later missing views go unreported.
 */
package etalon.sports.ru.devmode.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.devmode.R;

/**
 * Holds the views of the developer menu's endpoint row (item_developer_endpoint): the team endpoint and language fields and save.
 */
public final class ItemDeveloperEndpointBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull public final EditText etTeamEndpoint;

  @NonNull public final EditText etTeamLang;

  @NonNull public final Button button;

  private ItemDeveloperEndpointBinding(@NonNull LinearLayout rootView, @NonNull EditText etTeamEndpoint, @NonNull EditText etTeamLang, @NonNull Button button) {
    this.rootView = rootView;
    this.etTeamEndpoint = etTeamEndpoint;
    this.etTeamLang = etTeamLang;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeveloperEndpointBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the row root, not the parent, while still using the parent's
    // layout params; addView attaches it only on request.
    View root = inflater.inflate(R.layout.item_developer_endpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeveloperEndpointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etTeamEndpoint;
      EditText etTeamEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (etTeamEndpoint == null) {
        break missingId;
      }

      id = R.id.etTeamLang;
      EditText etTeamLang = ViewBindings.findChildViewById(rootView, id);
      if (etTeamLang == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // All three views exist here; the root is cast to LinearLayout.
      return new ItemDeveloperEndpointBinding((LinearLayout) rootView, etTeamEndpoint, etTeamLang, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
