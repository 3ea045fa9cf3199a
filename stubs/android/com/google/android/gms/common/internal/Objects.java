// Stand-in for the Play services object helpers, which no registry here serves: null-safe
// equality, a hash of several values and a "Name{key=value, ...}" text. Only the members that the
// app calls are here.
package com.google.android.gms.common.internal;

import java.util.Arrays;

public final class Objects {

  private Objects() {
  }

  public static boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  public static int hashCode(Object... values) {
    return Arrays.hashCode(values);
  }

  public static ToStringHelper toStringHelper(Object instance) {
    return new ToStringHelper(instance);
  }

  /** Collects named values and writes them after the instance's simple class name. */
  public static final class ToStringHelper {
    private final StringBuilder text;
    private boolean first = true;

    private ToStringHelper(Object instance) {
      text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
    }

    public ToStringHelper add(String name, Object value) {
      if (!first) {
        text.append(", ");
      }
      first = false;
      text.append(name).append('=').append(value);
      return this;
    }

    @Override
    public String toString() {
      return text.toString() + "}";
    }
  }
}
