/*
 * Rewarded presenter contract that adds progress, close-enable and video start and completion
 * callbacks.
 */
package ad.player;

public interface RewardedAdPresenter extends AdPresenter<RewardedAdView> {
    void onProgress(int progress, float bitamount);

    void setCloseEnabled(boolean enabled);

    void onVideoStart();

    void onVideoComplete();
}
