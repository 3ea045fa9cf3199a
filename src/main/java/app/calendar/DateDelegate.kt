/*
 * Plugs date cells into an adapter-delegates list. It inflates a linear item binding and wraps it
 * in a DateViewHolder that carries the selected position, cell width and click callback. On bind
 * it gives that holder the date at its position.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import sports.match.binding.InflatedLinearBinding
import java.util.Date

/**
 * Every holder it creates gets the same constructor values, so a new selection needs a new
 * delegate.
 */
class DateDelegate(
    private val selectedPosition: Int,
    private val itemWidth: Int,
    private val changeDateListener: (Int) -> Unit
) : AdapterDelegate<List<Date>>() {
    // Creates the view holder for a date cell
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DateViewHolder(
            InflatedLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            selectedPosition, itemWidth,
            changeDateListener
        )

    // Handles only date items
    override fun isForViewType(items: List<Date>, position: Int) = items[position] is Date

    // Binds the date to its view holder
    override fun onBindViewHolder(
        items: List<Date>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) = (holder as DateViewHolder).bind(items[position])
}
