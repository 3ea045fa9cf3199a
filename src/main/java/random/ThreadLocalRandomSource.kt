/*
 * Gives each thread its own java.util.Random, created the first time that thread asks for it, as
 * the generator behind the wrapper's methods.
 */
package random

import java.util.Random

public class ThreadLocalRandomSource : JavaRandomBase() {
    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }

    public override val random: Random
        get() = implStorage.get()
}
