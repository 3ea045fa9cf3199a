/*
 * Maps a tag team entity to a TagTeamModel: the id, then logo and then kit passed by position,
 * each image through the logo mapper's mapNonNull; null gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.TagTeamEntity
import app.model.TagTeamModel

class TagTeamMapper(private val logoMapper: LogoMapper) : DataMapper<TagTeamEntity, TagTeamModel>() {
    override fun transform(input: TagTeamEntity?): TagTeamModel? {
        return if (input != null) {
            TagTeamModel(
                teamId = input.id,
                logoMapper.mapNonNull(input.logo),
                logoMapper.mapNonNull(input.kit)
            )
        } else {
            null
        }
    }
}
