package app.calendar

import d7.f_2
import java.util.Date

/**
 * selectedPosition and itemWidth stay fixed for every date cell this adapter shows.
 */
class CalendarAdapter(
    selectedPosition: Int,
    itemWidth: Int,
    changeDateListener: (Int) -> Unit
) : f_2<List<Date>>() {
    init {
        // Start with an empty item list and register the date delegate
        j = ArrayList()
        i.b(DateDelegate(selectedPosition, itemWidth, changeDateListener))
    }
}
