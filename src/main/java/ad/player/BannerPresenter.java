/*
 * Banner presenter contract that adds CTA toggling and touch-event forwarding.
 */
package ad.player;

import android.view.MotionEvent;

public interface BannerPresenter extends AdPresenter<BannerView2> {

    void setCtaEnabled(boolean enabled);

    void onTouch(MotionEvent motionEvent);
}
