package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives analytics events by name; params may be null.
 */
public interface AnalyticsEventSink {
  void onAnalyticsEvent(@NonNull String name, @Nullable Bundle params);
}
