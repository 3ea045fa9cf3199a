/*
 * Error handler for holder scroll streams; it passes each throwable to logError.
 */
package app.dailybonus

import etalon.sports.ru.extension.logError

@Suppress("NOTHING_TO_INLINE")
object HolderErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = p1.logError()
}
