/*
 * Callback for a named event that always carries a non-null parameter bundle.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface EventListener {
  void onEvent(@NonNull String name, @NonNull Bundle params);
}
