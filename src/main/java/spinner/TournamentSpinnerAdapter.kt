package spinner

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.season.R
import statistics.StatisticSeasonModel
import kotlin.text.substringBefore

/**
 * Lists StatisticSeasonModel entries in a spinner and shows only the first word of each name, in
 * the TextView with id name. getView and getDropDownView both draw through createView, and each
 * call inflates a new view from the layout passed in. setItems appends to the list and then
 * notifies, so earlier entries stay.
 */
class TournamentSpinnerAdapter(private val layoutResId: Int) : BaseAdapter() {

    private val items = mutableListOf<StatisticSeasonModel>()

    private fun createView(position: Int, parent: ViewGroup): View {

        val view = parent.inflate(layoutResId)

        // substringBefore keeps the text before the first space, so "Alpha Beta Cup" shows as
        // "Alpha". A name with no space is shown whole, and a name that starts with a space shows
        // as empty.
        view.findViewById<TextView>(R.id.name)
                .text = items[position].name.substringBefore(" ")

        return view
    }

    /**
     * Adds to the current entries instead of replacing them, then redraws the spinner.
     */
    fun setItems(data: List<StatisticSeasonModel>) {

        items.addAll(data)

        notifyDataSetChanged()
    }

    override fun getItem(position: Int): StatisticSeasonModel {

        return items[position]
    }

    override fun getCount(): Int {

        return items.size
    }

    /**
     * The id is just the position, so an entry's id changes if the list is rebuilt in another
     * order.
     */
    override fun getItemId(position: Int): Long {

        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        return createView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return createView(position, parent)
    }
}
