// Stand-in for android-youtube-player 10's listener base class (not served by Maven Central):
// every callback does nothing until overridden.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public abstract class AbstractYouTubePlayerListener {

  public void onReady(YouTubePlayer youTubePlayer) {
  }

  public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
  }

  public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
  }

  public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
  }

  public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
  }
}
