// Stand-in for the error handler of Unity's adapter for Google ads (the Unity Ads SDK is not served by
// any registry here), under the short name that ScarInterstitialAdapter is given. It has no member
// that the app calls.
package com.unity3d.scar.adapter.common;

public interface d_2<T> {
}
