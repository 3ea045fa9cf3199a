package etalon.sports.ru.other;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of an article's title and summary.
 */
public class CanvasTextView extends AppCompatTextView {

  public CanvasTextView(@NonNull Context context) {
    super(context);
  }

  public CanvasTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
