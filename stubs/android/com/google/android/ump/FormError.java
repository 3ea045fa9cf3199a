// Stand-in for a Google User Messaging Platform error (see ConsentInformation).
package com.google.android.ump;

public final class FormError {

  private final String message;

  public FormError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
