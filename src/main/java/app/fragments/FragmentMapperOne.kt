/*
 * Function object that parses a StatTeamMatchSummaryFragment from a ResponseReader by delegating
 * to that type's companion invoke.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentMapperOne : (ResponseReader) -> StatTeamMatchSummaryFragment {
    override fun invoke(reader: ResponseReader): StatTeamMatchSummaryFragment {
        return StatTeamMatchSummaryFragment.invoke(reader)
    }
}
