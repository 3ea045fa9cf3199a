// Stand-in for the rewarded listener of Unity's adapter for Google ads (the Unity Ads SDK is not
// served by any registry here), under the short name that ScarInterstitialAdapter passes on. It has no
// member that the app calls.
package com.unity3d.scar.adapter.common;

public interface h_2 {
}
