/*
 * Declares the view side of an ad screen, typed to its presenter so that setPresenter only accepts
 * the matching presenter type. It covers showing ad content from a base URL and URL, loading and
 * dialog UI, orientation, video playback, close controls and finishing.
 */
package ad.player;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdView<T extends AdPresenter> {
   void showAd(String baseUrl, @NonNull String url, com.vungle.warren.utility.a_2.f_2 postBundle, com.vungle.warren.ui.f_2 presenterDelegate);

   void showLoading();

   void setOrientation(int orientation);

   void setPresenter(@NonNull T presenter);

   void playVideo();

   void close();

   boolean isReady();

   void showDialog(@Nullable String title, @Nullable String body,
                   @NonNull String positiveBtnText, @NonNull String negativeBtnText,
                   @Nullable DialogInterface.OnClickListener onClickListener);

   void setDuration(long millis);

   void finish();

   void showMessage(@NonNull String message);

   void showCloseButton();

   void hideControls();

   String getWebsiteUrl();

   void showEndCard();
}
