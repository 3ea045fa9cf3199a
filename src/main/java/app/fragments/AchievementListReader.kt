/*
 * Reads one list element as a nested object, delegating to AchievementParser to build the
 * Achievement.
 */
package app.fragments

import app.fragments.TeamStatFragment.Achievement
import com.apollographql.apollo.api.internal.ResponseReader

internal object AchievementListReader : Function1<ResponseReader.ListItemReader, Achievement> {
    public override fun invoke(reader: ResponseReader.ListItemReader): Achievement = reader.readObject(AchievementParser)
}
