/*
 * Declares the presenter contract for an ad screen, typed to the view T it drives. Ad state
 * arrives through prepareAd, onAdReady and attachView, playback is driven by start, pause and
 * seekTo, and errors and named events go to an optional listener.
 */
package ad.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vungle.warren.error.VungleException;

import state.AdState;

public interface AdPresenter<T extends AdView> extends com.vungle.warren.ui.d_2.a_2 {
    void prepareAd(@Nullable AdState advertisement);

    void setState(int state);

    void setEventListener(@Nullable AdEventListener eventListener);

    interface AdEventListener {
        void onAdError(@NonNull VungleException exception, @Nullable String creativeId);

        void onAdEvent(@NonNull String type, @Nullable String id, @Nullable String data);
    }

    void onAdReady(@Nullable AdState advertisement);
    void attachView(@NonNull T view, @Nullable AdState advertisement);

    void pause();
    void start();

    boolean isVideoPlaying();
    void seekTo(int time);
}
