// Stand-in for the Google Mobile Ads SDK's custom-format native ad, which no registry here serves.
// No ad is ever loaded, so no instance is made by the app. Only the members that the app calls
// are here.
package com.google.android.gms.ads.nativead;

import java.util.List;

public interface NativeCustomFormatAd {

  List<String> getAvailableAssetNames();

  void performClick(String assetName);
}
