package app.comments

import app.fragments.StatCareerFragment
import com.apollographql.apollo.api.internal.ResponseReader

private object ResultReader : Function1<ResponseReader, StatCareerFragment> {
  override fun invoke(reader: ResponseReader): StatCareerFragment {
    // Uses the same invoke parse as TeamStatsReader, so both give identical results.
    return StatCareerFragment.invoke(reader)
  }
}
