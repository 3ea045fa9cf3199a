// Stand-in for the ad configuration of Unity's adapter for Google ads (the Unity Ads SDK is not served
// by any registry here): the request agent and the AdMob network extras that AdRequestFactory puts on
// every request.
package app.config;

import android.os.Bundle;

public class AdConfig {

  private final String requestAgent;
  private final Bundle networkExtras;

  public AdConfig(String requestAgent, Bundle networkExtras) {
    this.requestAgent = requestAgent;
    this.networkExtras = networkExtras;
  }

  public String getRequestAgent() {
    return requestAgent;
  }

  public Bundle getNetworkExtras() {
    return networkExtras;
  }
}
