// Stand-in for the Google Mobile Ads SDK's AdMob adapter (not served by any registry here): only the
// class under which AdMob's network extras are put on an ad request. It loads nothing.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
