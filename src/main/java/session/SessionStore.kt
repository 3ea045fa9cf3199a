/*
 * Declares a suspending call that loads a session for a given location.
 */
package session

interface SessionStore {
    suspend fun fetchSession(location: String)
}
