/*
 * Video presenter contract that adds the progress, seek, prepared and completion callbacks, mute
 * control and a check for whether a URL should be handled.
 */
package ad.player;

public interface VideoAdPresenter extends AdPresenter<VideoAdView> {
    void onProgress(int progressVideo, float progressPercentage);

    void setMuted(boolean muted);

    void onSeek(int position, float progress);

    void onPrepared();

    void onComplete();

     boolean shouldHandleUrl(String urlString);
}
