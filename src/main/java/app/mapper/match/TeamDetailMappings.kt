/*
 * Builds a Team from a child team fragment. The logo and kit go through their mappers with
 * mapNonNull, and the last-five list has its nulls removed, or becomes empty when missing, before
 * mapAll.
 */
package app.mapper.match

import app.fragments.StatTeamChildFragment
import app.match.summary2.Team
import app.mapper.FormMapper
import app.mapper.ImageMapper
import app.mapper.KitMapper

fun StatTeamChildFragment.toTeamDetail(
    logoMapper: ImageMapper,
    kitMapper: KitMapper,
    lastFiveMapper: FormMapper,
): Team =
    Team(
        id,
        name,
        logoMapper.mapNonNull(logo),
        kitMapper.mapNonNull(kit),
        lastFiveMapper.mapAll(
            lastFive?.filterNotNull().orEmpty(),
        ),
    )
