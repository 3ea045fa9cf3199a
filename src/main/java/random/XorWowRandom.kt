/*
 * Pseudo-random generator that keeps five 32-bit xorshift state words plus an additive counter.
 * Each nextInt shifts the words along, mixes the oldest word with the newest, and returns the new
 * word plus the counter.
 */
package random

import java.io.Serializable

internal class XorWowRandom(
    private var xState: Int, private var yState: Int, private var zState: Int,
    private var wState: Int, private var vState: Int, private var addend: Int
) : RandomBase(), Serializable {

    init {
        // An all-zero xorshift state would stay zero forever, so it is rejected. The first 64
        // outputs are then discarded to mix the seed through the state.
        require((xState or yState or zState or wState or vState) != 0) { "Initial state must have at least one non-zero element." }
        for (i in 0 until 64) nextInt()
    }

    constructor(seed1: Int, seed2: Int) : this(
        seed1,
        seed2,
        0,
        0,
        seed1.inv(),
        (seed1 shl 10) xor (seed2 ushr 4)
    )

    override fun nextBits(bitCount: Int): Int = nextInt().takeUpperBits(bitCount)

    override fun nextInt(): Int {
        var t = xState
        val s = vState
        xState = yState
        yState = zState
        zState = wState
        wState = s

        t = t xor (t ushr 2)
        t = t xor (t shl 1) xor s xor (s shl 4)
        vState = t
        addend += 362437
        return t + addend
    }

    private companion object {
        @Deprecated("serial version")
        private const val serialVersionUID: Long = 0
    }
}
