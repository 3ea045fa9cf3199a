/*
 * Binds the views of the news item layout that holds a YouTube player with a preview image and a
 * play icon. inflate creates the layout and hands its root to bind. bind looks up each child by id
 * and builds the holder only when all three are found; otherwise it throws with the missing id's
 * resource name, built in missing. getRoot returns the FrameLayout root so callers can attach or
 * show the row.
 */
package etalon.sports.ru.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import etalon.sports.ru.content.R;

/**
 * Holds the views of layout item_news_youtube. Every field is non-null once bind returns.
 */
public final class ItemNewsYoutubeBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull public final YouTubePlayerView player;

  @NonNull public final ImageView imgPreview;

  @NonNull public final ImageView imgPlay;

  private ItemNewsYoutubeBinding(@NonNull FrameLayout rootView, @NonNull YouTubePlayerView player, @NonNull ImageView imgPreview, @NonNull ImageView imgPlay) {
    this.rootView = rootView;
    this.player = player;
    this.imgPreview = imgPreview;
    this.imgPlay = imgPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params, and it returns the inflated
    // root rather than the parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_news_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsYoutubeBinding bind(@NonNull View view) {
    // id always holds the id of the latest lookup, so on failure the message names the first view
    // that was missing.
    int id;
    id = R.id.player;
    YouTubePlayerView player = ViewBindings.findChildViewById(view, id);
    if (player == null) {
      throw missing(view, id);
    }
    id = R.id.imgPreview;
    ImageView imgPreview = ViewBindings.findChildViewById(view, id);
    if (imgPreview == null) {
      throw missing(view, id);
    }
    id = R.id.imgPlay;
    ImageView imgPlay = ViewBindings.findChildViewById(view, id);
    if (imgPlay == null) {
      throw missing(view, id);
    }
    // The root must be a FrameLayout; a layout with another root type fails this cast.
    return new ItemNewsYoutubeBinding((FrameLayout) view, player, imgPreview, imgPlay);
  }

  private static NullPointerException missing(View view, int id) {
    String resourceName = view.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
