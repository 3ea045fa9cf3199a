package app.calendar

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import java.util.Date

/**
 * selectedPosition and itemWidth stay fixed for every date cell this adapter shows.
 */
class CalendarAdapter(
    selectedPosition: Int,
    itemWidth: Int,
    changeDateListener: (Int) -> Unit
) : ListDelegationAdapter<List<Date>>() {
    init {
        // Start with an empty item list and register the date delegate
        items = ArrayList()
        delegatesManager.addDelegate(DateDelegate(selectedPosition, itemWidth, changeDateListener))
    }
}
