/*
 * Binds an already inflated blog header layout to typed fields. It finds each required child by
 * ID, wraps the nested layouts in their own bindings, and stops at the first child it cannot find.
 * bind is the only way to create an instance; the private constructor just stores what bind found.
 * The root view is also exposed as the container field, so both fields refer to the same
 * ConstraintLayout.
 */
package app.blogs.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ArticleBinding;
import app.binding.FooterBinding;
import app.binding.GroupBinding;

import etalon.sports.ru.blogs.R;

public final class BlogHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View titleView;

  @NonNull
  public final View subtitleView;

  @NonNull
  public final GroupBinding scoreBinding;

  @NonNull
  public final ArticleBinding headerBinding;

  @NonNull
  public final FooterBinding footerBinding;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BlogContentBinding contentBinding;

  private BlogHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View titleView,
      @NonNull View subtitleView, @NonNull GroupBinding scoreBinding,
      @NonNull ArticleBinding headerBinding, @NonNull FooterBinding footerBinding,
      @NonNull ConstraintLayout container, @NonNull BlogContentBinding contentBinding) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.scoreBinding = scoreBinding;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.container = container;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogHeaderBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the child that was not
    // found.
    int id;
    // Every null check breaks out of this labeled block to one shared throw below; the return
    // inside the block is the only way to succeed.
    missingId: {
      id = R.id.i;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.m;
      View subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.v;
      View scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }
      // The nested binding is built from the view just found, so it looks up its children inside
      // that subtree.
      GroupBinding scoreBinding = GroupBinding.bind(scoreView);

      id = R.id.w;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      ArticleBinding headerBinding = ArticleBinding.bind(headerView);

      id = R.id.x;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      FooterBinding footerBinding = FooterBinding.bind(footerView);

      // The root is cast instead of looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.C;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // This is the last lookup, so reaching the return means all five children and the three
      // nested bindings exist.
      BlogContentBinding contentBinding = BlogContentBinding.bind(contentView);

      return new BlogHeaderBinding((ConstraintLayout) rootView, titleView, subtitleView,
          scoreBinding, headerBinding, footerBinding, container, contentBinding);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
