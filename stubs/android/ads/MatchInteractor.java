// Stand-in for the ad request data of Unity's adapter for Google ads (the Unity Ads SDK is not served
// by any registry here), under the name that ScarInterstitialAdapter uses: the placement id.
package ads;

public class MatchInteractor {

  private final String placementId;

  public MatchInteractor(String placementId) {
    this.placementId = placementId;
  }

  public String getPlacementId() {
    return placementId;
  }
}
