package counter

import event.EventValue
import n6.c_2

/**
 * Event value holding a count, which is zero when none is given.
 */
class Counter(@field:c_2("count") private val count: Int = 0) : EventValue
