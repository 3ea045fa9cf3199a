package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * OffsideStat's reader is its companion member, so the call goes there.
 */
internal object OffsideStatAdapter : Function1<ResponseReader, MatchEvents.OffsideStat> {
  override fun invoke(reader: ResponseReader) = MatchEvents.OffsideStat.companion.read(reader)
}
