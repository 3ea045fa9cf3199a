/*
 * Maps a MatchWidget to TeamInfo through toTeamInfo, passing the ScoreMapper for its logo; a null
 * widget gives null.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.MatchWidget
import app.model.TeamInfo

class TeamInfoMapper(private val logoEntityDataMapper: ScoreMapper) : DataMapper<MatchWidget, TeamInfo>() {

    override fun transform(widget: MatchWidget?): TeamInfo? {
        return widget?.toTeamInfo(logoEntityDataMapper)
    }
}
