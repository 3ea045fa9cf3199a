// Stand-in for the Vungle SDK's presenter of rewarded ads (not served by any registry here): only the
// type that ad/player's RewardedAdView names. The stand-in SDK shows no ad, so none is ever made.
package presenter;

import ad.player.RewardedAdPresenter;

public abstract class RewardedPresenter implements RewardedAdPresenter {
}
