// Stand-in for the Google Mobile Ads SDK's ad request, which no registry here serves. No ad is ever
// requested with it, so it keeps nothing of what the app sets. Only the members that the app calls
// are here.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

  private AdRequest() {
  }

  public static final class Builder {

    public Builder setRequestAgent(String requestAgent) {
      return this;
    }

    public Builder setAdString(String adString) {
      return this;
    }

    public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
