/*
 * Wraps the map function of PlayerSeasonFragment as a Function1 value, turning a ResponseReader
 * into that fragment wherever a function is expected.
 */
package app.comments

import app.fragments.PlayerSeasonFragment
import com.apollographql.apollo.api.internal.ResponseReader

private object OfficialReaderAlt : Function1<ResponseReader, PlayerSeasonFragment> {
  override fun invoke(reader: ResponseReader): PlayerSeasonFragment {
    return PlayerSeasonFragment.map(reader)
  }
}
