package etalon.sports.ru.content.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of an article's footnote, cut with an ellipsis at its last line.
 */
public class EllipsizeTextView extends AppCompatTextView {

  public EllipsizeTextView(@NonNull Context context) {
    super(context);
  }

  public EllipsizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
