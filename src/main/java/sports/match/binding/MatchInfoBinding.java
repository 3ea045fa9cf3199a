/*
 * Gives typed access to the children of a ConstraintLayout-rooted view that holds three plain
 * views, four images, one LeagueGothicRegularTextView and three text views. bind resolves these
 * eleven ids, all prefixed info, under the given root in a fixed order. It either passes every
 * view with the root to the private constructor, or throws naming the first id not found. getRoot
 * returns the root given to bind, and the fields are final, so the binding keeps pointing at the
 * same views for its whole life.
 */
package sports.match.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.match.R;
import etalon.sports.ru.other.LeagueGothicRegularTextView;

public final class MatchInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The three plain views are typed only as View, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  /**
   * This is the only field typed with the custom text view. The layout's infoLeagueText element
   * must be that class or a subclass, or bind throws.
   */
  @NonNull
  public final LeagueGothicRegularTextView leagueText;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The constructor is private, so instances come only from bind, after each lookup has passed its
   * null check.
   */
  private MatchInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull View viewFirst,
      @NonNull View viewSecond, @NonNull View viewThird, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull ImageView iconThird, @NonNull ImageView iconFourth,
      @NonNull LeagueGothicRegularTextView leagueText, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootLayout = rootLayout;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.leagueText = leagueText;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MatchInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in id.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.infoViewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.infoViewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.infoViewThird;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      id = R.id.infoIconFirst;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.infoIconSecond;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.infoIconThird;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.infoIconFourth;
      ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.infoLeagueText;
      // If the view with id infoLeagueText is some other class, this assignment throws
      // ClassCastException. That error does not go through the missing-view message.
      LeagueGothicRegularTextView leagueText = ViewBindings.findChildViewById(rootView, id);
      if (leagueText == null) {
        break missingId;
      }

      id = R.id.infoTextFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.infoTextSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.infoTextThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The root is cast only once all eleven children are in hand, so a root that is not a
      // ConstraintLayout fails with ClassCastException here.
      return new MatchInfoBinding((ConstraintLayout) rootView, viewFirst, viewSecond, viewThird,
          iconFirst, iconSecond, iconThird, iconFourth, leagueText, textFirst, textSecond,
          textThird);
    }
    // Lookups stop at the first failure, so the message names only one id even if several are
    // absent. getResourceName yields package:type/entry form, such as a name ending in
    // id/infoTextSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
