package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The empty row of a match summary whose match has no events yet.
 */
class SummaryEventViewHolder(view: View) : RecyclerView.ViewHolder(view)
