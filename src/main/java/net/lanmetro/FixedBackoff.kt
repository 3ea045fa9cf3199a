/*
 * Retry delay that returns the same positive duration for every attempt, ignoring the attempt
 * number.
 */
package net.lanmetro

public class FixedBackoff public constructor(private val durationMillis:Long):BackoffStrategy{

  init{
    require(durationMillis>0){"durationMillis, $durationMillis, must be positive"}



  }

  override fun getDelayMillis(attempt:Int):Long = durationMillis
}
