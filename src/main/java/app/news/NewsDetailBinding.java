/*
 * Binds a ConstraintLayout root to two plain views and three included layouts, each included
 * layout wrapped in its own binding type. bind looks the children up in a fixed order and stops at
 * the first absent id to report it. Otherwise it passes the views to the private constructor,
 * which stores them unchanged.
 */
package app.news;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.news.R;

import app.binding.ArticleBinding;
import app.binding.FooterBinding;
import app.binding.GroupBinding;

public final class NewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FooterBinding bodyBinding;

  @NonNull
  public final ArticleBinding footerBinding;

  @NonNull
  public final GroupBinding headerBinding;

  /**
   * Same object as rootView; bind assigns both from the root view it was given.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * bind passes the GroupBinding, ArticleBinding and FooterBinding in this same parameter order;
   * since the three types differ, swapping two of them would not compile.
   */
  private NewsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull GroupBinding headerBinding,
      @NonNull ArticleBinding footerBinding, @NonNull FooterBinding bodyBinding,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.bodyBinding = bodyBinding;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a;
      // Kept as a plain View reference, so any view type under this id is accepted.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.c;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.k;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Each included layout is bound right after its lookup, before the next id is checked.
      GroupBinding headerBinding_ = GroupBinding.bind(headerBinding);

      id = R.id.l;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      ArticleBinding footerBinding_ = ArticleBinding.bind(footerBinding);

      id = R.id.m;
      View bodyBinding = ViewBindings.findChildViewById(rootView, id);
      if (bodyBinding == null) {
        break missingId;
      }
      FooterBinding bodyBinding_ = FooterBinding.bind(bodyBinding);

      // Cast of the root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new NewsDetailBinding((ConstraintLayout) rootView, topDivider, bottomDivider,
          headerBinding_, footerBinding_, bodyBinding_, container);
    }
    // getResourceName expands the numeric id into its package-qualified resource name, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
