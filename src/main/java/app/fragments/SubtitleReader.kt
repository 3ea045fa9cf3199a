package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton adapter so MatchEvents.ShotOnTargetPlayer.invoke can be passed wherever a Function1
 * reader is expected.
 */
internal object SubtitleReader: Function1<ResponseReader, MatchEvents.ShotOnTargetPlayer> {
  override fun invoke(reader: ResponseReader): MatchEvents.ShotOnTargetPlayer =
      MatchEvents.ShotOnTargetPlayer.invoke(reader)
}
