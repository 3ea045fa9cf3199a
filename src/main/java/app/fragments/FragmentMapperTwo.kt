/*
 * Same delegation as FragmentMapperOne: turns a ResponseReader into a StatTeamMatchSummaryFragment
 * through that type's companion invoke.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentMapperTwo : (ResponseReader) -> StatTeamMatchSummaryFragment {
    override fun invoke(reader: ResponseReader): StatTeamMatchSummaryFragment {
        return StatTeamMatchSummaryFragment.invoke(reader)
    }
}
