/*
 * Gson-serializable event value holding a count, zero by default.
 */
package counter

import event.EventValue
import com.google.gson.annotations.SerializedName

class Counter(@field:SerializedName("count") private val count: Int = 0) : EventValue
