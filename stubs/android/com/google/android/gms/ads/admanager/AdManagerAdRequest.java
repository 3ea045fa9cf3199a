// Stand-in for the Google Mobile Ads SDK's ad request, which no registry here serves: it only
// holds what the app sets. Only the members that the app calls are here.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

public final class AdManagerAdRequest {

  private final String contentUrl;
  private final Bundle customTargeting;

  private AdManagerAdRequest(Builder builder) {
    this.contentUrl = builder.contentUrl;
    this.customTargeting = builder.customTargeting;
  }

  public String getContentUrl() {
    return contentUrl;
  }

  public Bundle getCustomTargeting() {
    return customTargeting;
  }

  public static final class Builder {
    private String contentUrl;
    private final Bundle customTargeting = new Bundle();

    public Builder setContentUrl(String contentUrl) {
      this.contentUrl = contentUrl;
      return this;
    }

    public Builder addCustomTargeting(String key, String value) {
      customTargeting.putString(key, value);
      return this;
    }

    public AdManagerAdRequest build() {
      return new AdManagerAdRequest(this);
    }
  }
}
