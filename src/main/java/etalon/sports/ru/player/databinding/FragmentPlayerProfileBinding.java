/*
 * Looks up the profile's three text views and flag image in a fixed order and keeps them, with the
 * scroll root, as final fields. The private constructor leaves bind as the only way to build one.
 * The first missing view stops the lookups and becomes a NullPointerException that names that
 * view's resource.
 */
package etalon.sports.ru.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.player.R;

/**
 * The player's Profile tab: date of birth, position, club and nationality. Binds
 * layout/fragment_player_profile.xml.
 */
public final class FragmentPlayerProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull public final TextView birthDateText;

  @NonNull public final TextView positionText;

  @NonNull public final TextView clubText;

  @NonNull public final ImageView imgNationality;

  private FragmentPlayerProfileBinding(@NonNull NestedScrollView rootView, @NonNull TextView birthDateText,
      @NonNull TextView positionText, @NonNull TextView clubText, @NonNull ImageView imgNationality) {
    this.rootView = rootView;
    this.birthDateText = birthDateText;
    this.positionText = positionText;
    this.clubText = clubText;
    this.imgNationality = imgNationality;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerProfileBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the one not found: R.id.clubText
    // when the first two views exist but the club text does not.
    int id;
    missingId: {
      id = R.id.birthDateText;
      TextView birthDateText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateText == null) {
        break missingId;
      }
      id = R.id.positionText;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }
      id = R.id.clubText;
      TextView clubText = ViewBindings.findChildViewById(rootView, id);
      if (clubText == null) {
        break missingId;
      }
      id = R.id.imgNationality;
      ImageView imgNationality = ViewBindings.findChildViewById(rootView, id);
      if (imgNationality == null) {
        break missingId;
      }
      // Reached only when all four lookups found a view. The root is cast to NestedScrollView, so
      // a different root type throws ClassCastException here.
      return new FragmentPlayerProfileBinding((NestedScrollView) rootView, birthDateText, positionText, clubText, imgNationality);
    }
    // getResourceName turns the failed int id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
