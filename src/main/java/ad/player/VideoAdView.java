/*
 * Video view contract typed to VideoPresenter. It adds control toggles, loading a video file with
 * mute and post-roll settings, and queries on playback state.
 */
package ad.player;

import java.io.File;

import presenter.VideoPresenter;

public interface VideoAdView extends AdView<VideoPresenter> {

  void setControlsEnabled(boolean controlsEnabled, boolean closeOffsetEnabled);

   void loadVideo(File file, boolean muteVideo, int postRollSeconds);

   boolean isEndCardShowing();

    void pauseVideo();

    boolean isVideoLoaded();

    int getCurrentPosition();
}
