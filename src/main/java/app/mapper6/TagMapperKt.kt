/*
 * Maps a Tag to a TagModel, copying id, title and type and choosing the value mapper by the
 * runtime type of obj.value.
 */
package app.mapper6

import app.content.Tag
import app.content.TagPlayerEntity
import app.content.TagTeamEntity
import app.content.TagTournamentEntity
import app.model.EmptyTagValue
import app.model.TagModel

fun Tag.mapTag(
    tagPlayerMapper: TagPlayerMapper,
    tagTeamMapper: TagTeamMapper,
    tagTournamentMapper: TagTournamentMapper
): TagModel {
    // A Tag built by toTag from a fragment with no team, player or tournament data has a null
    // value, so it falls to the else branch and gets EmptyTagValue.
    return TagModel(
        tagId = id,
        title = title,
        type = obj.type,
        tagValue = when(val mappableContent = obj.value){
            is TagPlayerEntity -> tagPlayerMapper.map(mappableContent)
            is TagTeamEntity -> tagTeamMapper.map(mappableContent)
            is TagTournamentEntity -> tagTournamentMapper.map(mappableContent)
            else -> EmptyTagValue()
        }
    )
}
