// Stand-in for the Google User Messaging Platform request parameters (see ConsentInformation).
package com.google.android.ump;

public final class ConsentRequestParameters {

  private ConsentRequestParameters() {}

  public static final class Builder {
    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
