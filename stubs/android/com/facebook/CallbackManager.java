// Stand-in for Facebook Login's callback manager (see com.facebook.login.LoginManager): the
// stand-in opens no login activity, so no activity result is ever its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

  /** True when the result came from a Facebook activity; never here. */
  boolean onActivityResult(int requestCode, int resultCode, Intent data);

  final class Factory {

    private Factory() {}

    public static CallbackManager create() {
      return (requestCode, resultCode, data) -> false;
    }
  }
}
