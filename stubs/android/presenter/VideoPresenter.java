// Stand-in for the Vungle SDK's presenter of video ads (not served by any registry here): only the
// type that ad/player's VideoAdView names. The stand-in SDK shows no ad, so none is ever made.
package presenter;

import ad.player.VideoAdPresenter;

public abstract class VideoPresenter implements VideoAdPresenter {
}
