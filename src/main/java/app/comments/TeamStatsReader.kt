package app.comments

import app.fragments.StatCareerFragment
import com.apollographql.apollo.api.internal.ResponseReader

private object TeamStatsReader : Function1<ResponseReader, StatCareerFragment> {
  override fun invoke(reader: ResponseReader): StatCareerFragment {
    // Parses through the fragment's FACTORY rather than a companion invoke function.
    return StatCareerFragment.invoke(reader)
  }
}
