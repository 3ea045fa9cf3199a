/*
 * Contract for an object that can reload its content on demand.
 */
package app.core

interface Refreshable<IT, SL> {
    fun refresh()
}
