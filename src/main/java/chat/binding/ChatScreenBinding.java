/*
 * Binds the main chat screen layout, rooted at a ConstraintLayout, to typed fields. These cover
 * its input row (edit field, send, attach, emoji and mic buttons), the message RecyclerView, the
 * header texts, three progress bars, a toolbar, a coordinator and an included placeholder layout.
 * bind runs eighteen child lookups in one fixed chain and calls the constructor only after every
 * one succeeds. The first null result ends the chain and throws with that id's resource name. The
 * root view is passed for both rootLayout and bottomLayout, so those two fields reference one
 * object.
 */
package chat.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import etalon.sports.ru.chat.R;
import shared.PlaceholderBinding;

public final class ChatScreenBinding implements ViewBinding {

  /**
   * getRoot returns this field, and bottomLayout holds the same instance.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull public final ConstraintLayout bottomLayout;

  @NonNull public final ConstraintLayout inputContainer;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final ConstraintLayout headerLayout;

  @NonNull public final CoordinatorLayout coordinator;

  @NonNull public final EditText messageInput;

  @NonNull public final RecyclerView messageList;

  @NonNull public final FloatingActionButton sendButton;

  @NonNull public final ImageView attachButton;

  @NonNull public final ImageView emojiButton;

  @NonNull public final ImageView micButton;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final ProgressBar progressBarSecondary;

  @NonNull public final ProgressBar progressBarTertiary;

  @NonNull public final TextView statusText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView titleText;

  /**
   * This wraps the included child found under R.id.f rather than holding a raw View.
   */
  @NonNull public final PlaceholderBinding loadingLayout;

  @NonNull public final Toolbar toolbar;

  /**
   * The parameter order differs from the lookup order, so a new view needs a parameter, an
   * assignment and a constructor argument at matching positions.
   */
  private ChatScreenBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout inputContainer,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout headerLayout,
      @NonNull CoordinatorLayout coordinator,
      @NonNull EditText messageInput,
      @NonNull RecyclerView messageList,
      @NonNull FloatingActionButton sendButton,
      @NonNull ImageView attachButton,
      @NonNull ImageView emojiButton,
      @NonNull ImageView micButton,
      @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSecondary,
      @NonNull ProgressBar progressBarTertiary,
      @NonNull TextView statusText,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText,
      @NonNull PlaceholderBinding loadingLayout,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.inputContainer = inputContainer;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.coordinator = coordinator;
    this.messageInput = messageInput;
    this.messageList = messageList;
    this.sendButton = sendButton;
    this.attachButton = attachButton;
    this.emojiButton = emojiButton;
    this.micButton = micButton;
    this.progressBar = progressBar;
    this.progressBarSecondary = progressBarSecondary;
    this.progressBarTertiary = progressBarTertiary;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatScreenBinding bind(@NonNull View view) {
    // Each step overwrites id before searching, so the failure path at the end never reports an id
    // from an earlier lookup that succeeded.
    int id = R.id.c;
    FloatingActionButton sendButton = ViewBindings.findChildViewById(view, id);
    if (sendButton != null) {
      id = R.id.f;
      View loading = ViewBindings.findChildViewById(view, id);
      if (loading != null) {
        // The placeholder is wrapped as soon as its view is found, before the remaining
        // eleven-plus lookups run.
        PlaceholderBinding loadingLayout = PlaceholderBinding.bind(loading);
        id = R.id.h;
        EditText messageInput = ViewBindings.findChildViewById(view, id);
        if (messageInput != null) {
          id = R.id.k;
          ImageView attachButton = ViewBindings.findChildViewById(view, id);
          if (attachButton != null) {
            id = R.id.l;
            ImageView emojiButton = ViewBindings.findChildViewById(view, id);
            if (emojiButton != null) {
              id = R.id.q;
              ImageView micButton = ViewBindings.findChildViewById(view, id);
              if (micButton != null) {
                id = R.id.u;
                ConstraintLayout inputContainer = ViewBindings.findChildViewById(view, id);
                if (inputContainer != null) {
                  // The cast depends only on view. Once the first seven lookups pass, a root that
                  // is not a ConstraintLayout throws ClassCastException here, even if every later
                  // child exists.
                  ConstraintLayout root = (ConstraintLayout) view;
                  id = R.id.y;
                  CoordinatorLayout coordinator = ViewBindings.findChildViewById(view, id);
                  if (coordinator != null) {
                    id = R.id.z;
                    ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, id);
                    if (headerLayout != null) {
                      // The three progress bars come from ids A, B and C and map to progressBar,
                      // progressBarSecondary and progressBarTertiary in that order.
                      id = R.id.A;
                      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                      if (progressBar != null) {
                        id = R.id.B;
                        ProgressBar progressBarSecondary = ViewBindings.findChildViewById(view, id);
                        if (progressBarSecondary != null) {
                          id = R.id.C;
                          ProgressBar progressBarTertiary = ViewBindings.findChildViewById(view, id);
                          if (progressBarTertiary != null) {
                            id = R.id.F;
                            RecyclerView messageList = ViewBindings.findChildViewById(view, id);
                            if (messageList != null) {
                              id = R.id.H;
                              ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                              if (contentLayout != null) {
                                id = R.id.L;
                                Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                  // titleText, subtitleText and statusText are found in that order
                                  // but passed to the constructor as statusText, subtitleText,
                                  // titleText to match its parameter list.
                                  id = R.id.R;
                                  TextView titleText = ViewBindings.findChildViewById(view, id);
                                  if (titleText != null) {
                                    id = R.id.i0;
                                    TextView subtitleText = ViewBindings.findChildViewById(view, id);
                                    if (subtitleText != null) {
                                      id = R.id.j0;
                                      TextView statusText = ViewBindings.findChildViewById(view, id);
                                      if (statusText != null) {
                                        // root is passed first for rootLayout and again for
                                        // bottomLayout. The remaining arguments are ordered by the
                                        // constructor, not by the lookups.
                                        return new ChatScreenBinding(root, root,
                                            inputContainer, contentLayout, headerLayout, coordinator, messageInput,
                                            messageList, sendButton, attachButton, emojiButton, micButton,
                                            progressBar, progressBarSecondary, progressBarTertiary,
                                            statusText, subtitleText, titleText, loadingLayout, toolbar);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if the emoji button is missing, lookups stop after attachButton with id equal
    // to R.id.l, and the exception message ends with that id's resource name. The mic button and
    // every view after it are never searched.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
