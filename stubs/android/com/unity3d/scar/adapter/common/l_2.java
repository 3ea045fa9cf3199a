// Stand-in for the error of Unity's adapter for Google ads (the Unity Ads SDK is not served by any
// registry here), under the short name that ScarInterstitialAdapter's error handler takes.
package com.unity3d.scar.adapter.common;

public class l_2 {
}
