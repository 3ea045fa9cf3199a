/*
 * Draws one calendar cell: the day number, and below it either a weekday or a month label, both
 * coloured by whether the cell is at the selected position. Width and the click listener are set
 * once, when the holder is created. Colours and texts are worked out again on every bind from the
 * holder's current adapter position.
 */
package app.calendar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import etalon.sports.ru.base.R
import app.matchutil.formatDate
import sports.match.binding.InflatedLinearBinding
import java.util.Date
import kotlin.math.abs

class DateViewHolder(
    private val binding: InflatedLinearBinding,
    private val selectedPosition: Int,
    itemWidth: Int,
    private val changeDateListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.container.layoutParams.width = itemWidth
        // The position is read when the click happens, not when the cell was bound, so a recycled
        // or moved holder reports where it is now.
        binding.container.setOnClickListener { changeDateListener.invoke(adapterPosition) }
    }

    fun bind(date: Date) {
        if (selectedPosition == adapterPosition) {
            binding.firstText.setTextColor(
                ContextCompat.getColor(
                    binding.firstText.context,
                    R.color.selected_date_text
                )
            )
            binding.secondText.setTextColor(
                ContextCompat.getColor(
                    binding.firstText.context,
                    R.color.selected_date_text
                )
            )
        } else {
            binding.firstText.setTextColor(
                ContextCompat.getColor(
                    binding.firstText.context,
                    R.color.date_text
                )
            )
            binding.secondText.setTextColor(
                ContextCompat.getColor(
                    binding.firstText.context,
                    R.color.date_text
                )
            )
        }
        binding.firstText.text = date.formatDate("d")
        // Far from the selected date the month is shown instead of the weekday
        binding.secondText.text = if (abs(selectedPosition - adapterPosition) > 30) {
            // For example, with the selection at 40, a cell at 5 is 35 away, which is over 30, so
            // it shows the month; a cell at 20 is 20 away and shows the weekday.
            date.formatDate("MMM")
        } else {
            date.formatDate("EEE")
        }
    }

    companion object {
    }
}
