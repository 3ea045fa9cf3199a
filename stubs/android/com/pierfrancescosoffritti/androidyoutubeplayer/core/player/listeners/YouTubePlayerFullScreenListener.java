// Stand-in for android-youtube-player 10's full-screen listener (not served by Maven Central).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

public interface YouTubePlayerFullScreenListener {

  void onYouTubePlayerEnterFullScreen();

  void onYouTubePlayerExitFullScreen();
}
