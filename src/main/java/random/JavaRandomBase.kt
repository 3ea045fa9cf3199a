package random

import java.util.Random

public abstract class JavaRandomBase : RandomBase() {

    /** Access to the Java [Random] instance implementing default behaviors of this generator wrapper. */
    public abstract val random: Random

    /**
     * Uses the upper bitCount bits of one full Int.
     */
    override fun nextBits(bitCount: Int): Int = random.nextInt().takeUpperBits(bitCount)

    override fun nextDouble(): Double = random.nextDouble()

    override fun nextInt(): Int = random.nextInt()

    /**
     * Random.nextInt(until) throws for until <= 0. The two-argument overload stays inherited from
     * RandomBase.
     */
    override fun nextInt(until: Int): Int = random.nextInt(until)

}
