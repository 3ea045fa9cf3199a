// Stand-in for android-youtube-player 10's controller of the player's own controls (not served by
// Maven Central): the stand-in view shows no controls, so showing or hiding them does nothing.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

public class PlayerUiController {

  public PlayerUiController showUi(boolean show) {
    return this;
  }
}
