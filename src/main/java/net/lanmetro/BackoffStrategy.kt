/*
 * Maps a retry attempt number to the wait before it, in milliseconds.
 */
package net.lanmetro

public interface BackoffStrategy{

    public fun getDelayMillis(attempt:Int):Long
}
