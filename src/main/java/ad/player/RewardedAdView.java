/*
 * Rewarded view contract that takes presenter.RewardedPresenter as its presenter type.
 */
package ad.player;

import presenter.RewardedPresenter;

public interface RewardedAdView extends AdView<RewardedPresenter> {
}
