/*
 * Deletes a fixed list of local databases once, in a coroutine launched on the scope that
 * `ScopeProvider` supplies. Whether it deletes depends on a session counter and a one-shot flag,
 * both kept in the main preferences. Both branches set the flag, and both require it to be unset.
 * So after either branch runs, later calls do nothing while the flag stays true.
 */
package cleanup

import android.content.Context
import android.util.Log
import app.coroutines.ScopeProvider
import app.prefs2.Preferences
import kotlinx.coroutines.launch

class OldDbCleaner(
        private val context: Context,
        private val appScopeProvider: ScopeProvider,
        private val mainPreferences: Preferences
) {
    /**
     * Names passed to `Context.deleteDatabase`, which are resolved against the app's database
     * directory.
     */
    private val databaseNames = listOf(
            "chat_database",
            "comment_database",
            "news_database",
            "personalized_feed_database",
            "match_database",
            "squad_database",
            "season_database",
            "standing_database",
            "team_database"
    )

    fun removeDatabases() {
        appScopeProvider.scope().launch {
            val sessions = mainPreferences.getInt("count_sessions", 0)
            val isRemoved = mainPreferences.getBoolean("preferences_old_database_removed", false)
            // The session count must be strictly greater than 3. A `count_sessions` of 4 deletes
            // the databases, while a count of 3 goes to the else branch.
            if (sessions > MIN_SESSIONS_FOR_CHECK && !isRemoved) {
                // The flag is written before the loop, so a failed deletion is not retried on
                // later calls.
                mainPreferences.putBoolean("preferences_old_database_removed", true)
                for (name in databaseNames) {
                    try {
                        Log.d("database", "ODBC remove database")
                        // `deleteDatabase` returns false when a database does not exist. That
                        // result is ignored, so absent names are skipped silently.
                        context.deleteDatabase(name)
                    } catch (e: Exception) {
                        Log.e("", "ODBC error remove database $name", e)
                    }
                }
            } else if (sessions <= MIN_SESSIONS_FOR_CHECK && isRemoved.not()) {
                // Too few sessions: mark as done without deleting anything
                mainPreferences.putBoolean("preferences_old_database_removed", true)
                Log.d("database", "ODBC session <= MIN_SESSIONS_FOR_CHECK")
            }
        }
    }

    private companion object {
        private const val MIN_SESSIONS_FOR_CHECK = 3
    }
}
