package app.fragments

import app.fragments.TeamStatFragment.Achievement
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes Achievement.read as a Function1 over ResponseReader.
 */
internal object AchievementParser : Function1<ResponseReader, Achievement> {
    public override fun invoke(reader: ResponseReader): Achievement = Achievement(reader)
}
