/*
 * Retry delay that starts at an initial duration, doubles on each attempt and is capped at a
 * maximum.
 */
package net.lanmetro

import kotlin.math.min
import kotlin.math.pow

public class ExponentialBackoff public constructor(
  private val initialDurationMillis:Long,
  private val maxDurationMillis:Long
):BackoffStrategy{

  init{
    require(initialDurationMillis>0){"initialDurationMillis, $initialDurationMillis, must be positive"}
    require(maxDurationMillis>0){"maxDurationMillis, $maxDurationMillis, must be positive"}



  }

  /**
   * The product is computed in Double so large attempts cap rather than overflow Long. With
   * initial 100 and max 1000, attempt 0 gives 100, attempt 3 gives 800 and attempt 4 gives 1000.
   */
  override fun getDelayMillis(attempt:Int): Long = min(maxDurationMillis.toDouble(), initialDurationMillis * 2.0.pow(attempt)).toLong()
}
