// Stand-in for android-youtube-player 10's player constants (not served by Maven Central): only
// the values that the app reads.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public final class PlayerConstants {

  private PlayerConstants() {
  }

  public enum PlayerState {
    ENDED, PLAYING, PAUSED
  }

  public enum PlayerError {
    HTML_5_PLAYER
  }
}
