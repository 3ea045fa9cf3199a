// Stand-in for the query info store of Unity's adapter for Google ads (the Unity Ads SDK is not served
// by any registry here), under the name that ScarInterstitialAdapter uses. The stand-in generator
// makes no query info, so it holds none.
package storage;

public class BlogAuthorInfoModel<T> {

  public T getQueryInfo(String placementId) {
    return null;
  }
}
