// Stand-in for the Vungle SDK's base contract of ad presenters (not served by any registry here),
// under the short name that ad/player's AdPresenter extends. It adds no member.
package com.vungle.warren.ui.d_2;

public interface a_2 {
}
