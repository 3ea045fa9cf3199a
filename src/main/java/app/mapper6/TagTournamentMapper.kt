/*
 * Maps a tag tournament entity to a TagTournamentModel through mapTournament with the logo mapper;
 * null gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.TagTournamentEntity
import app.model.TagTournamentModel

class TagTournamentMapper(private val logoMapper: LogoMapper) : DataMapper<TagTournamentEntity, TagTournamentModel>() {
    override fun transform(input: TagTournamentEntity?): TagTournamentModel? = input?.mapTournament(logoMapper)
}
