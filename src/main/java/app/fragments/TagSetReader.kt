package app.fragments

import app.api.ResponseReader

/**
 * Produces the same result as TagReader; both invoke LineupStatTeamMatchFragment.mapper.
 */
object TagSetReader : (ResponseReader) -> LineupStatTeamMatchFragment {
    override fun invoke(reader: ResponseReader) = LineupStatTeamMatchFragment.mapper.invoke(reader)
}
