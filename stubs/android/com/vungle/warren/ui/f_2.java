// Stand-in for the Vungle SDK's presenter delegate (not served by any registry here), under the short
// name that ad/player's AdView passes on. It has no member that the app calls.
package com.vungle.warren.ui;

public interface f_2 {
}
