package etalon.sports.ru.blogs.other;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * Block that stands over a list while its first page loads.
 */
public class ProgressBlockView extends FrameLayout {

  public ProgressBlockView(@NonNull Context context) {
    super(context);
  }

  public ProgressBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
