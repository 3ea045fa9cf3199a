// Stand-in for the Vungle SDK's ad settings (not served by any registry here): the banner sizes and
// the mute switch, set by d().
package com.vungle.warren;

public class AdConfig {

  public enum AdSize {
    BANNER,
    BANNER_LEADERBOARD,
    VUNGLE_MREC
  }

  private boolean muted;

  /** Plays the ad muted or not. */
  public void d(boolean muted) {
    this.muted = muted;
  }
}
