/*
 * Assembles a PlayerModel from a PlayerEntity: id, names, position and dateOfBirth are copied
 * unchanged, avatar and picture go through AvatarMapper, totalStat goes through mapNonNull, and
 * every list field goes through its own mapper's mapAll.
 */
package app.player.mapping

import app.entity.PlayerEntity
import etalon.sports.ru.player.domain.model.PlayerModel

/**
 * Takes the mappers positionally in the same order as PlayerMapper's constructor; since all seven
 * types differ, swapping two arguments fails to compile.
 */
internal fun PlayerEntity.toModel(playerCareerMapper: PlayerCareerMapper,
                         avatarMapper: AvatarMapper,
                         nationalityMapper: NationalityMapper,
                         lastMatchesMapper: LastMatchesMapper,
                         playerSeasonMapper: PlayerSeasonStatMapper,
                         playerTotalStatMapper: PlayerTotalStatMapper,
                         statByYearMapper: StatByYearTeamMapper) = buildModel(playerCareerMapper, avatarMapper, nationalityMapper, lastMatchesMapper, playerSeasonMapper, playerTotalStatMapper, statByYearMapper)

private fun PlayerEntity.buildModel(playerCareerMapper: PlayerCareerMapper,
                                    avatarMapper: AvatarMapper,
                                    nationalityMapper: NationalityMapper,
                                    lastMatchesMapper: LastMatchesMapper,
                                    playerSeasonMapper: PlayerSeasonStatMapper,
                                    playerTotalStatMapper: PlayerTotalStatMapper,
                                    statByYearMapper: StatByYearTeamMapper) = PlayerModel(
    id = this.id,
    name = this.name,
    firstName = this.firstName,
    lastName = this.lastName,
    avatar = avatarMapper.mapNonNull(this.avatar),
    position = this.position,
    dateOfBirth = this.dateOfBirth,
    picture = avatarMapper.mapNonNull(this.picture),
    nationality = nationalityMapper.mapAll(this.nationality ?: emptyList()),
    seasonStats = playerSeasonMapper.mapAll(this.stat),
    totalStat = playerTotalStatMapper.mapNonNull(this.totalStat),
    lastMatches = lastMatchesMapper.mapAll(this.lastMatches),
    careers = playerCareerMapper.mapAll(this.careers),
    statByYear = statByYearMapper.mapAll(this.statByYearTeam)
)
