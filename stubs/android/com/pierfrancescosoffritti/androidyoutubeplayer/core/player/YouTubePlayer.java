// Stand-in for android-youtube-player 10's player interface; version 10, whose API the app uses,
// is not served by Maven Central. Only the members that the app calls are here.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {

  void loadVideo(String videoId, float startSeconds);

  void cueVideo(String videoId, float startSeconds);

  void pause();
}
