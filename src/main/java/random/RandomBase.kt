package random

import java.io.Serializable

public abstract class RandomBase {

    /**
     * Returns an [Int] made of [bitCount] random bits.
     */
    public abstract fun nextBits(bitCount: Int): Int

    /** Returns a [Double] built from 26 and 27 random bits of this stream. */
    public open fun nextDouble(): Double = doubleFromParts(nextBits(26), nextBits(27))

    /** Returns an [Int] number from this random bits stream. */
    public abstract fun nextInt(): Int

    /**
     * Returns a non-negative [Int] number less than the specified [until] bound
     * from the random bits stream that is distributed uniformly in the range from 0 (inclusive) to [until] (exclusive).
     *
     * @param until the upper bound (exclusive).
     */
    public open fun nextInt(until: Int): Int = nextInt(0, until)

    /**
     * Returns an [Int] number between [from] (inclusive) and [until] (exclusive) from the random bits stream
     * that is distributed uniformly in this range.
     */
    public open fun nextInt(from: Int, until: Int): Int {
        checkRangeBounds(from, until)

        val n = until - from
        // A negative n means until - from overflowed. Int.MIN_VALUE stands for a width of exactly
        // 2^31 and stays on this bit-based path.
        if (n > 0 || n == Int.MIN_VALUE) {
            val origin = from
            // n and -n isolates the lowest set bit, which equals n only for powers of two: 8 and
            // -8 is 8, but 6 and -6 is 2.
            if (n and -n == n) { // n is a power of 2
                val bits = log2(n)
                return nextBits(bits) + origin
            } else {
                var v: Int
                // ushr(1) gives a non-negative 31-bit value. bits - v + (n - 1) overflows negative
                // only for draws in the last incomplete block of n, which are rejected to keep
                // bits % n uniform.
                do {
                    val bits = nextInt().ushr(1)
                    v = bits % n
                } while (bits - v + (n - 1) < 0)
                return v + origin
            }
        } else {
            // The width exceeds 2^31, so more than half of all Ints fall in range and retries stay
            // few.
            while (true) {
                val rnd = nextInt()
                if (rnd in from until until) return rnd
            }
        }
    }

    /**
     * Every call on the companion goes to defaultImpl, so the class works without creating an
     * instance.
     */
    public companion object Default : RandomBase(), Serializable {
        /** Generator that all calls on the companion are delegated to. */
        private val defaultImpl: RandomBase = ThreadLocalRandomSource()

        // Serialized as SerializedForm, which resolves back to this object.
        private fun writeReplace(): Any = SerializedForm

        override fun nextBits(bitCount: Int): Int = defaultImpl.nextBits(bitCount)

        override fun nextDouble(): Double = defaultImpl.nextDouble()

        override fun nextInt(): Int = defaultImpl.nextInt()

        override fun nextInt(until: Int): Int = defaultImpl.nextInt(until)

        override fun nextInt(from: Int, until: Int): Int = defaultImpl.nextInt(from, until)

        /** Serializable wrapper for the default instance. */
        private object SerializedForm : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = Default
        }
    }
}
