package etalon.sports.ru.other;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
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

  /**
   * The text put at the end of the last shown line when the text runs past maxLines.
   */
  @Nullable
  private CharSequence ellipsis;

  /**
   * The text as last set, and whether a cut of it is shown in its place. They have no initial
   * values, so that the text that the superclass's constructor sets is kept.
   */
  @Nullable
  private CharSequence fullText;
  private boolean cut;

  @Override
  public void setText(CharSequence text, BufferType type) {
    fullText = text;
    cut = false;
    super.setText(text, type);
  }

  public void setEllipsizedText(@Nullable CharSequence ellipsis) {
    this.ellipsis = ellipsis;
    requestLayout();
  }

  /**
   * A text longer than maxLines is cut at the end of its last shown line, leaving room for the
   * ellipsis, which then ends it. Each measure starts again from the whole text.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (cut) {
      setText(fullText);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Layout layout = getLayout();
    CharSequence text = getText();
    int maxLines = getMaxLines();
    if (ellipsis == null || layout == null || maxLines <= 0 || layout.getLineCount() <= maxLines) {
      return;
    }
    int end = Math.max(0, layout.getLineEnd(maxLines - 1) - ellipsis.length());
    setText(new SpannableStringBuilder(text.subSequence(0, end)).append(ellipsis));
    fullText = text;
    cut = true;
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
