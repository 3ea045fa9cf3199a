package etalon.sports.ru.content.ui.poll;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.model.PollOptionModel;
import layout.Listener;

/**
 * Vertical group of a poll's options. Before a vote each option is a row that reports a tap to
 * the poll listener; once a result is set, each row shows its percents, the chosen option in
 * bold, and taps are no longer reported.
 */
public class PollGroupView extends LinearLayout {

  private final List<PollOptionModel> options = new ArrayList<>();

  @Nullable
  private Listener pollListener;

  @Nullable
  private String votedOptionId;

  public PollGroupView(@NonNull Context context) {
    super(context);
    setOrientation(VERTICAL);
  }

  public PollGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  /**
   * Shows the options (in their order) with no result; an earlier result is cleared.
   */
  public void setValueList(@NonNull List<PollOptionModel> valueList) {
    options.clear();
    options.addAll(valueList);
    java.util.Collections.sort(options, (first, second) -> Integer.compare(first.getOrder(), second.getOrder()));
    votedOptionId = null;
    render();
  }

  /**
   * Switches the poll to its results, marking the option with this id as the user's vote.
   */
  public void setPollResult(@NonNull String optionId) {
    votedOptionId = optionId;
    render();
  }

  public void setPollListener(@Nullable Listener listener) {
    pollListener = listener;
  }

  /**
   * Drops the options, the result and the listener, so a recycled row keeps nothing of its poll.
   */
  public void release() {
    options.clear();
    votedOptionId = null;
    pollListener = null;
    removeAllViews();
  }

  private void render() {
    removeAllViews();
    int padding = Math.round(8 * getResources().getDisplayMetrics().density);
    for (PollOptionModel option : options) {
      TextView row = new TextView(getContext());
      row.setPadding(padding, padding, padding, padding);
      if (votedOptionId == null) {
        row.setText(option.getText());
        row.setOnClickListener(view -> {
          if (pollListener != null && votedOptionId == null) {
            pollListener.onEvent(option);
          }
        });
      } else {
        row.setText(option.getText() + " — " + option.getPercents() + "%");
        row.setSelected(option.getOptionId().equals(votedOptionId));
        row.setTypeface(null, row.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
      }
      addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
  }
}
