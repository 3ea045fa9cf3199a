/*
 * Binds the chat room screen to its FrameLayout root. bind looks up fourteen views in a fixed
 * nested order, and each lookup runs only after the one before it has succeeded. The last view is
 * an include, which is bound further with PlaceholderBinding.bind. The root is passed in twice. A
 * view that is missing ends the chain and leads to a NullPointerException built from its resource
 * name.
 */
package etalon.sports.ru.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.chat.R;
import shared.PlaceholderBinding;

/**
 * Holds the views of the chat room screen (fragment_chat): the message list, the reply panel, the
 * send bar and the included error placeholder.
 */
public final class FragmentChatBinding implements ViewBinding {

  /**
   * getRoot returns this, the view that bind was given.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, because bind passes it twice.
   */
  @NonNull public final FrameLayout ltRoot;

  /**
   * Found below the root, so it is a descendant of the FrameLayout and not the root itself.
   */
  @NonNull public final ConstraintLayout layoutRoot;

  @NonNull public final Toolbar toolbar;

  @NonNull public final RecyclerView rvChat;

  @NonNull public final ProgressBar progress;

  @NonNull public final TextView btnNewMessage;

  @NonNull public final ProgressBar progressReplied;

  @NonNull public final LinearLayout layoutReply;

  @NonNull public final LinearLayout sendContainer;

  @NonNull public final ImageView imgAvatar;

  @NonNull public final EditText editComment;

  @NonNull public final ImageView imgSend;

  @NonNull public final ProgressBar progressCreate;

  @NonNull public final TextView txtBan;

  /**
   * Holds a binding rather than a view; the placeholder's own views are reached through it.
   */
  @NonNull public final PlaceholderBinding layoutZero;

  private FragmentChatBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout ltRoot,
      @NonNull ConstraintLayout layoutRoot,
      @NonNull Toolbar toolbar,
      @NonNull RecyclerView rvChat,
      @NonNull ProgressBar progress,
      @NonNull TextView btnNewMessage,
      @NonNull ProgressBar progressReplied,
      @NonNull LinearLayout layoutReply,
      @NonNull LinearLayout sendContainer,
      @NonNull ImageView imgAvatar,
      @NonNull EditText editComment,
      @NonNull ImageView imgSend,
      @NonNull ProgressBar progressCreate,
      @NonNull TextView txtBan,
      @NonNull PlaceholderBinding layoutZero) {
    this.rootView = rootView;
    this.ltRoot = ltRoot;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
    this.rvChat = rvChat;
    this.progress = progress;
    this.btnNewMessage = btnNewMessage;
    this.progressReplied = progressReplied;
    this.layoutReply = layoutReply;
    this.sendContainer = sendContainer;
    this.imgAvatar = imgAvatar;
    this.editComment = editComment;
    this.imgSend = imgSend;
    this.progressCreate = progressCreate;
    this.txtBan = txtBan;
    this.layoutZero = layoutZero;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    // id always holds the id of the latest lookup, so the throw at the end names the first view
    // that was missing.
    int id = R.id.layoutRoot;
    ConstraintLayout layoutRoot = ViewBindings.findChildViewById(view, id);
    if (layoutRoot != null) {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar != null) {
        id = R.id.rvChat;
        RecyclerView rvChat = ViewBindings.findChildViewById(view, id);
        if (rvChat != null) {
          id = R.id.progress;
          ProgressBar progress = ViewBindings.findChildViewById(view, id);
          if (progress != null) {
            id = R.id.btnNewMessage;
            TextView btnNewMessage = ViewBindings.findChildViewById(view, id);
            if (btnNewMessage != null) {
              id = R.id.progressReplied;
              ProgressBar progressReplied = ViewBindings.findChildViewById(view, id);
              if (progressReplied != null) {
                id = R.id.layoutReply;
                LinearLayout layoutReply = ViewBindings.findChildViewById(view, id);
                if (layoutReply != null) {
                  id = R.id.sendContainer;
                  LinearLayout sendContainer = ViewBindings.findChildViewById(view, id);
                  if (sendContainer != null) {
                    id = R.id.imgAvatar;
                    ImageView imgAvatar = ViewBindings.findChildViewById(view, id);
                    if (imgAvatar != null) {
                      id = R.id.editComment;
                      // Declared as EditText, so the view with this id must be an EditText or a
                      // subclass of it.
                      EditText editComment = ViewBindings.findChildViewById(view, id);
                      if (editComment != null) {
                        id = R.id.imgSend;
                        ImageView imgSend = ViewBindings.findChildViewById(view, id);
                        if (imgSend != null) {
                          id = R.id.progressCreate;
                          ProgressBar progressCreate = ViewBindings.findChildViewById(view, id);
                          if (progressCreate != null) {
                            id = R.id.txtBan;
                            TextView txtBan = ViewBindings.findChildViewById(view, id);
                            if (txtBan != null) {
                              id = R.id.layoutZero;
                              // Looked up as a plain View, since its class depends on the included
                              // layout; PlaceholderBinding.bind then checks the views inside it.
                              View zero = ViewBindings.findChildViewById(view, id);
                              if (zero != null) {
                                // Cast once and passed as both rootView and ltRoot.
                                FrameLayout root = (FrameLayout) view;
                                // PlaceholderBinding.bind runs only after the thirteen other views
                                // are found, and any exception from it comes from that call rather
                                // than from the throw below.
                                return new FragmentChatBinding(root, root, layoutRoot, toolbar, rvChat, progress, btnNewMessage, progressReplied, layoutReply, sendContainer, imgAvatar, editComment, imgSend, progressCreate, txtBan, PlaceholderBinding.bind(zero));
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
    // If editComment is missing, id holds R.id.editComment here; imgSend and the views after it
    // are never looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
