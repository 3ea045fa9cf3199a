/*
 * Binds the comment thread screen, a FrameLayout root, to fourteen child views. These include a
 * chip group, one chip and three included layouts that are wrapped by their own binding classes.
 * bind fills a views array in the order of its ids table, and the private constructor reads it
 * back by index, so table and constructor must stay aligned. ltRoot and getRoot both refer to the
 * root passed to bind.
 */
package etalon.sports.ru.comment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.comment.ui.EmptyStateBinding;
import app.standing.ui.ProgressBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import etalon.sports.ru.comment.R;
import shared.PlaceholderBinding;

/**
 * Holds the views of the comment thread screen (layout c): the sort chips, the comment list, the
 * input row and the included progress, error and edit panels.
 */
public final class FragmentCommentThreadListBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root.
   */
  @NonNull public final FrameLayout ltRoot;
  @NonNull public final Toolbar toolbar;
  @NonNull public final ChipGroup chipGroup;
  @NonNull public final Chip chipOldest;
  @NonNull public final SwipeRefreshLayout swipeRefresh;
  @NonNull public final RecyclerView rvComment;
  @NonNull public final ProgressBinding progress;
  @NonNull public final PlaceholderBinding containerError;
  @NonNull public final LinearLayout layoutComment;
  @NonNull public final TextView titleText;
  @NonNull public final ImageView imgAvatar;
  @NonNull public final EditText editComment;
  @NonNull public final ImageView imgSend;
  @NonNull public final ProgressBar progressCreate;
  @NonNull public final EmptyStateBinding ltEdit;

  /**
   * Index 2 comes from R.id.l in the ids table and is cast to Chip as chipOldest. Indexes 5, 6 and
   * 13 (progress, containerError and ltEdit) go through their binding classes.
   */
  private FragmentCommentThreadListBinding(@NonNull FrameLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.ltRoot = rootView;
    this.toolbar = (Toolbar) views[0];
    this.chipGroup = (ChipGroup) views[1];
    this.chipOldest = (Chip) views[2];
    this.swipeRefresh = (SwipeRefreshLayout) views[3];
    this.rvComment = (RecyclerView) views[4];
    // ProgressBinding, PlaceholderBinding and EmptyStateBinding bind the included views, and any
    // of them may throw when its own children are missing.
    this.progress = ProgressBinding.bind(views[5]);
    this.containerError = PlaceholderBinding.bind(views[6]);
    this.layoutComment = (LinearLayout) views[7];
    this.titleText = (TextView) views[8];
    this.imgAvatar = (ImageView) views[9];
    this.editComment = (EditText) views[10];
    this.imgSend = (ImageView) views[11];
    this.progressCreate = (ProgressBar) views[12];
    this.ltEdit = EmptyStateBinding.bind(views[13]);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentThreadListBinding bind(@NonNull View view) {
    // Fourteen entries in field order, where the position of each ID fixes which field receives
    // its view. Example: the fifth entry, rvComment, lands at views[4].
    int[] ids = {R.id.toolbar, R.id.chipGroup, R.id.l, R.id.swipeRefresh, R.id.rvComment, R.id.progress,
        R.id.containerError, R.id.layoutComment, R.id.titleText, R.id.imgAvatar, R.id.editComment, R.id.imgSend,
        R.id.progressCreate, R.id.ltEdit};
    View[] views = new View[ids.length];
    // Throws on the first null lookup, naming that ID, and builds no partial binding. A view that
    // exists but has the wrong class passes this loop and fails at its cast in the constructor.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        String resourceName = view.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
    return new FragmentCommentThreadListBinding((FrameLayout) view, views);
  }
}
