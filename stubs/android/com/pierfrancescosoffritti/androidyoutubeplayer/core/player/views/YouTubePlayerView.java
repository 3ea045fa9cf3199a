// Stand-in for android-youtube-player 10's player view (not served by Maven Central): an empty
// frame that plays nothing and never calls its listeners. Only the members that the app calls are
// here.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

public class YouTubePlayerView extends FrameLayout {

  private final PlayerUiController playerUiController = new PlayerUiController();

  public YouTubePlayerView(Context context) {
    super(context);
  }

  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void initialize(AbstractYouTubePlayerListener listener, boolean handleNetworkEvents) {
  }

  public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
    return true;
  }

  public boolean removeFullScreenListener(YouTubePlayerFullScreenListener listener) {
    return true;
  }

  public PlayerUiController getPlayerUiController() {
    return playerUiController;
  }
}
