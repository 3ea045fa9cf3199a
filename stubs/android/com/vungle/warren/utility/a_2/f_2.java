// Stand-in for the Vungle SDK's post-roll bundle (not served by any registry here), under the short
// name that ad/player's AdView passes on. It has no member that the app calls.
package com.vungle.warren.utility.a_2;

public interface f_2 {
}
