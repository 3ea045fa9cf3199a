/*
 * Passes every analytics event on to the logger unchanged, adding the fixed first argument "clx";
 * it keeps no state beyond the logger given at construction.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.connector.AnalyticsLogger;

public class AnalyticsEventForwarder implements AnalyticsEventSink {
  @NonNull private final AnalyticsLogger analytics;

  public AnalyticsEventForwarder(@NonNull AnalyticsLogger analytics) {
    this.analytics = analytics;
  }

  @Override
  public void onAnalyticsEvent(@NonNull String name, @Nullable Bundle params) {
    analytics.logEvent("clx", name, params);
  }
}
