package etalon.sports.ru.content.ui.poll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * Vertical group of a poll's options.
 */
public class PollGroupView extends LinearLayout {

  public PollGroupView(@NonNull Context context) {
    super(context);
    setOrientation(VERTICAL);
  }

  public PollGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
