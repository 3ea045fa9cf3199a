// Stand-in for the Vungle SDK's banner settings (not served by any registry here), under the short
// name that the banner adapter makes: the banner size.
package com.vungle.warren;

public class f_2 {

  private final AdConfig.AdSize size;

  public f_2(AdConfig.AdSize size) {
    this.size = size;
  }
}
