package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Team stats of a match
 */
object TagReader : (ResponseReader) -> LineupStatTeamMatchFragment {
    /**
     * Calls the mapper directly, because LineupStatTeamMatchFragment exposes a function-typed
     * mapper rather than a factory.
     */
    override fun invoke(reader: ResponseReader) = LineupStatTeamMatchFragment.mapper.invoke(reader)
}
