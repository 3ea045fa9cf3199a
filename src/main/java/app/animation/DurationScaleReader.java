/*
 * Reads the system-wide animator duration scale from the global settings.
 */
package app.animation;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DurationScaleReader {
  public DurationScaleReader() {}

  /**
   * Returns 1.0, the normal speed, when the setting is not defined.
   */
  public float getAnimatorDurationScale(@NonNull ContentResolver contentResolver) {
    return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
  }
}
