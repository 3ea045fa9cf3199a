/*
 * Builds a StatisticPlayerEntity from a player fragment by copying id and names, sending the
 * avatar through CoachMapper and the careers through CareerMapper.
 */
package app.mapper.match

import app.fragments.StatPlayerFragment
import app.match.summary2.StatisticPlayerEntity

fun StatPlayerFragment.toClub(logoMapper: CoachMapper, careersMapper: CareerMapper): StatisticPlayerEntity =
    buildClub(logoMapper, careersMapper)

/**
 * Careers are made non-null before mapping: a null list becomes empty and null entries are
 * dropped.
 */
private fun StatPlayerFragment.buildClub(logoMapper: CoachMapper, careersMapper: CareerMapper): StatisticPlayerEntity =
    StatisticPlayerEntity(
        id = id,
        firstName = firstName,
        lastName = lastName,
        avatar = logoMapper.mapNonNull(avatar),
        careers = careersMapper.mapAll(careers.orEmpty().filterNotNull())
    )
