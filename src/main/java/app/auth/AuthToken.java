/*
 * Holds a possibly null token string; equality, hash and string form depend only on that string,
 * so two instances with the same token, or with both null, compare equal.
 */
package app.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

@KeepForSdk
public class AuthToken {
  @Nullable private String token;

  @Override
  public boolean equals(@Nullable Object o) {
    // instanceof also rejects null, so equals(null) returns false.
    if (!(o instanceof AuthToken)) {
      return false;
    } else {
      AuthToken authToken = (AuthToken) o;
      return Objects.equal(token, authToken.token);
    }
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(token);
  }

  @NonNull
  @Override
  public String toString() {
    return Objects.toStringHelper(this).add("token", token).toString();
  }

  @KeepForSdk
  public AuthToken(@Nullable String token) {
    this.token = token;
  }
}
