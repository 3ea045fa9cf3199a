// Stand-in for the Vungle SDK's error (not served by any registry here): an error code, read by a().
// The stand-in SDK fails every load with code 1 (no ad to serve).
package com.vungle.warren.error;

public class VungleException extends Exception {

  private final int code;

  public VungleException(int code) {
    super("Vungle error " + code);
    this.code = code;
  }

  /** The error code. */
  public int a() {
    return code;
  }
}
