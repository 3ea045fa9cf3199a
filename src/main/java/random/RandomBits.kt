package random

/**
 * The upper [bitCount] bits of this Int, moved down to the low end; none when [bitCount] is 0.
 */
internal fun Int.takeUpperBits(bitCount: Int): Int =
    if (bitCount == 0) 0 else this.ushr(Int.SIZE_BITS - bitCount)

/**
 * A [Double] in 0 (inclusive) to 1 (exclusive) from 53 random bits: [hi26] above [low27].
 */
internal fun doubleFromParts(hi26: Int, low27: Int): Double =
    ((hi26.toLong() shl 27) + low27) / (1L shl 53).toDouble()

/**
 * Fails unless the range from [from] (inclusive) to [until] (exclusive) holds a number.
 */
internal fun checkRangeBounds(from: Int, until: Int) =
    require(until > from) { "Random range is empty: [$from, $until)." }

/**
 * The base-2 logarithm of a power of two [value] (the position of its highest set bit).
 */
internal fun log2(value: Int): Int = Int.SIZE_BITS - 1 - Integer.numberOfLeadingZeros(value)
