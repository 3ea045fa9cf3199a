package utils

/**
 * Number parsing that never throws.
 */
object NumberUtils {

    /**
     * The text as a Long, or defaultValue when it is null or not a number.
     */
    fun parseLongOrDefault(text: String?, defaultValue: Long): Long =
        text?.toLongOrNull() ?: defaultValue
}
