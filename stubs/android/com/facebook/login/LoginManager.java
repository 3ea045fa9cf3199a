// Stand-in for Facebook Login, which the sign-in service's servers run and which can't be reached
// here: a log-in is granted at once for the one account of this build (the backend stand-in's user
// whose accountToken this is), as the SDK would hand it out after the user agrees. Only the members
// that the app calls are here.
package com.facebook.login;

import androidx.fragment.app.Fragment;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

public final class LoginManager {

  private static final LoginManager INSTANCE = new LoginManager();

  private FacebookCallback<LoginResult> callback;

  private LoginManager() {}

  public static LoginManager getInstance() {
    return INSTANCE;
  }

  /** The callback that gets the next log-in's result. */
  public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
    this.callback = callback;
  }

  public void logIn(Fragment fragment, Collection<String> permissions) {
    if (callback != null) {
      callback.onSuccess(new LoginResult(new AccessToken("account-token")));
    }
  }
}
