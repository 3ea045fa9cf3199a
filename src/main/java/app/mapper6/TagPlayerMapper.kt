/*
 * Maps a tag player entity to a TagPlayerModel, copying id, name, last name and the player-screen
 * flag, and sends the avatar Logo through the logo mapper's mapNonNull; a null input gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.TagPlayerEntity
import app.model.TagPlayerModel

class TagPlayerMapper(private val logoMapper: LogoMapper) : DataMapper<TagPlayerEntity, TagPlayerModel>() {
    override fun transform(input: TagPlayerEntity?): TagPlayerModel? {
        return if(input != null) {
            TagPlayerModel(
                playerId = input.id,
                avatar = logoMapper.mapNonNull(input.avatar),
                name = input.name,
                lastName = input.lastName,
                showInPlayerScreen = input.showInPlayerScreen
            )
        } else null
    }
}
