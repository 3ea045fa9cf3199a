package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton adapter so MatchEvents.ShotOffTargetPlayer.invoke can be passed wherever a Function1
 * reader is expected.
 */
internal object SceneReader: Function1<ResponseReader, MatchEvents.ShotOffTargetPlayer> {
  override fun invoke(reader: ResponseReader): MatchEvents.ShotOffTargetPlayer =
      MatchEvents.ShotOffTargetPlayer.invoke(reader)
}
