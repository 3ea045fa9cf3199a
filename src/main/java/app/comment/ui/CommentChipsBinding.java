/*
 * Binds the chip-filtered variant of the comment screen. Besides the input bar, list, refresh,
 * progress and toolbar views, it also resolves three Chip views, a ChipGroup and a
 * HorizontalScrollView. The static bind resolves every required child by id in a fixed order,
 * wraps the header and the two included status layouts in their own bindings, and hands all
 * results to the private constructor. A missing view aborts binding with a NullPointerException
 * naming its resource.
 */
package app.comment.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import etalon.sports.ru.comment.R;

import ui.binding.HeaderBinding;

/**
 * Only bind creates instances; all fields are final, so a binding never points at a different view
 * after construction.
 */
public final class CommentChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final Chip thirdChip;

  /**
   * Looked up with the same id as the header in CommentBinding and wrapped in HeaderBinding, so
   * header code can work with either screen's binding through this field.
   */
  @NonNull
  public final HeaderBinding includedHeader;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageView attachButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ConstraintLayout inputContainer;

  /**
   * Holds an EmptyStateBinding, bound from the same id CommentBinding uses for includedFooter;
   * includedStatusRow holds the StatusBinding.
   */
  @NonNull
  public final EmptyStateBinding includedStatus;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StatusBinding includedStatusRow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private CommentChipsBinding(@NonNull ConstraintLayout rootView, @NonNull Chip firstChip,
      @NonNull HorizontalScrollView chipScroll, @NonNull Chip secondChip, @NonNull Chip thirdChip,
      @NonNull HeaderBinding includedHeader, @NonNull EditText commentInput,
      @NonNull ImageView attachButton, @NonNull ImageView sendButton,
      @NonNull ConstraintLayout inputContainer, @NonNull EmptyStateBinding includedStatus,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull StatusBinding includedStatusRow,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView commentsList,
      @NonNull ConstraintLayout emptyContainer, @NonNull ChipGroup chipGroup,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstChip = firstChip;
    this.chipScroll = chipScroll;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    this.includedHeader = includedHeader;
    this.commentInput = commentInput;
    this.attachButton = attachButton;
    this.sendButton = sendButton;
    this.inputContainer = inputContainer;
    this.includedStatus = includedStatus;
    this.coordinatorLayout = coordinatorLayout;
    this.includedStatusRow = includedStatusRow;
    this.progressBar = progressBar;
    this.commentsList = commentsList;
    this.emptyContainer = emptyContainer;
    this.chipGroup = chipGroup;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first absent view in lookup order; the chip views are
   * checked first, so a layout missing both a chip and the toolbar reports the chip. A root that
   * is not a ConstraintLayout passes every lookup and then fails with ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static CommentChipsBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block with id still holding the id just searched for, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.i;
      Chip firstChip = ViewBindings.findChildViewById(rootView, id);
      if (firstChip == null) {
        break missingId;
      }
      id = R.id.j;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }
      id = R.id.k;
      Chip secondChip = ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }
      id = R.id.l;
      Chip thirdChip = ViewBindings.findChildViewById(rootView, id);
      if (thirdChip == null) {
        break missingId;
      }
      id = R.id.m;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Bound immediately after its lookup, so an exception from the nested bind comes before any
      // later id is checked.
      HeaderBinding binding_includedHeader = HeaderBinding.bind(includedHeader);
      id = R.id.p;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }
      id = R.id.q;
      ImageView attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }
      id = R.id.t;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      id = R.id.w;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }
      id = R.id.y;
      View includedStatus = ViewBindings.findChildViewById(rootView, id);
      if (includedStatus == null) {
        break missingId;
      }
      // Same pattern as the header: the found view is handed to EmptyStateBinding.bind, and only
      // the resulting binding is kept.
      EmptyStateBinding binding_includedStatus = EmptyStateBinding.bind(includedStatus);
      id = R.id.z;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }
      id = R.id.A;
      View includedStatusRow = ViewBindings.findChildViewById(rootView, id);
      if (includedStatusRow == null) {
        break missingId;
      }
      // The StatusBinding is kept; the raw included view is not stored.
      StatusBinding binding_includedStatusRow = StatusBinding.bind(includedStatusRow);
      id = R.id.B;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.C;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }
      id = R.id.D;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      // The ChipGroup is checked after the list and empty container, so it is reported only if
      // every earlier view was found.
      id = R.id.E;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }
      id = R.id.G;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.H;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.N;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; returning here bypasses the failure code
      // after the block.
      return new CommentChipsBinding((ConstraintLayout) rootView, firstChip, chipScroll, secondChip,
          thirdChip, binding_includedHeader, commentInput, attachButton, sendButton, inputContainer,
          binding_includedStatus, coordinatorLayout, binding_includedStatusRow, progressBar,
          commentsList, emptyContainer, chipGroup, swipeRefresh, toolbar, titleText);
    }
    // Converts the failing id to its resource name so the message identifies the view in the
    // layout rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
