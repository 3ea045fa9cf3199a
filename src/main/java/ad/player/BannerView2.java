/*
 * Banner view contract, paired with BannerPresenter, adding visibility and expand calls.
 */
package ad.player;

public interface BannerView2 extends AdView<BannerPresenter> {

    void setVisibility(boolean playFromStart);

    void expand();
}
