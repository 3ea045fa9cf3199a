/*
 * Turns a stat value, which exposes one nullable field per stat variant, into the matching Event
 * subclass. Player fragments are mapped through the supplied ClubMapper2, and a value that fills
 * none of the checked variants becomes an EventStub.
 */
package app.mapping

import app.fragments.MatchEventFragment
import app.mapper.match.ClubMapper2
import status.PlayerStatus
import events.model.CornerKickEvent
import events.model.Event
import events.model.EventStub
import events.model.InjuryEvent
import events.model.InjuryReturnEvent
import events.model.MatchScore
import events.model.OffsideEvent
import events.model.PenaltyShootoutEvent
import events.model.PeriodInfo
import events.model.RedCardEvent
import events.model.Score
import events.model.ScoreChangeEvent
import events.model.ShotOffTargetEvent
import events.model.ShotOnTargetEvent
import events.model.SubstitutionEvent
import events.model.TimedEventStub
import events.model.YellowCardEvent
import events.model.YellowRedCardEvent
import sports.entity.MatchPhase

internal object StatMapperUtil {
    fun map(
        value: MatchEventFragment.Value,
        playerMapper: ClubMapper2
    ): Event {
        return mapStat(value, playerMapper)
    }

    /**
     * Преобразует значение стата в модель события
     */
    private fun mapStat(value: MatchEventFragment.Value, playerMapper: ClubMapper2): Event {
        // Branch order matters because the first non-null variant wins. If several variant fields
        // were set, the earlier branch would decide the result, and the later ones would be
        // ignored.
        return when {
            value.asStatBreakStart != null -> {
                val breakStart = value.asStatBreakStart
                MatchScore().also {
                    it.period = breakStart?.period
                    // valueOf needs the exact, case-sensitive constant name and throws on anything
                    // else. runCatching turns that throw, including when periodType is missing,
                    // into REGULAR_PERIOD. For example, a lowercase spelling of a real constant
                    // name still yields REGULAR_PERIOD.
                    it.periodType = runCatching {
                        MatchPhase.valueOf(breakStart?.periodType ?: "")
                    }.getOrDefault(MatchPhase.REGULAR_PERIOD)
                    // Missing scores default to 0 rather than null, so a break with no score data
                    // reads as 0:0.
                    it.homeScore = breakStart?.homeScore ?: 0
                    it.awayScore = breakStart?.awayScore ?: 0
                }
            }

            value.asStatInjury != null -> {
                val injury = value.asStatInjury
                InjuryEvent().also {
                    it.matchTime = injury?.matchTime
                    // The nested player fragment can be null at any step of this chain. Whatever
                    // results, null included, is handed to ClubMapper2 unchanged.
                    it.player = playerMapper.map(
                        injury?.player?.fragments?.statPlayerFragment
                    )
                    it.team = injury?.team
                }
            }

            value.asStatInjuryReturn != null -> {
                val injuryReturn = value.asStatInjuryReturn
                InjuryReturnEvent().also {
                    it.matchTime = injuryReturn?.matchTime
                    it.player = playerMapper.map(
                        injuryReturn?.player?.fragments?.statPlayerFragment
                    )
                    it.team = injuryReturn?.team
                }
            }

            // No fields of the match-ended variant are copied, and a fresh Score is returned.
            value.asStatMatchEnded != null -> {
                Score()
            }

            value.asStatOffside != null -> {
                val offside = value.asStatOffside
                OffsideEvent().also {
                    it.matchTime = offside?.matchTime
                    it.player = playerMapper.map(offside?.player?.fragments?.statPlayerFragment)
                    it.team = offside?.team
                }
            }

            value.asStatPenaltyShootout != null -> {
                val penaltyShootout = value.asStatPenaltyShootout
                PenaltyShootoutEvent(
                    player = playerMapper.map(
                        penaltyShootout?.player?.fragments?.statPlayerFragment
                    ),
                    team = penaltyShootout?.team,
                    status = runCatching {
                        // The fragment's status enum is bridged to PlayerStatus by constant name,
                        // so both enums must use the same spellings. A null status, or a name that
                        // PlayerStatus lacks, becomes NOT_TAKEN_YET.
                        PlayerStatus.valueOf(penaltyShootout?.status?.name ?: "")
                    }.getOrDefault(PlayerStatus.NOT_TAKEN_YET)
                )
            }

            value.asStatPeriodStart != null -> {
                val periodStart = value.asStatPeriodStart
                PeriodInfo().also {
                    it.period = periodStart?.period
                    // This is the same name-based parse as in the break branch, but the fallback
                    // here is AWAITING_PENALTIES. An unknown period type at a period start is
                    // therefore reported differently from one at a break.
                    it.periodType = runCatching {
                        MatchPhase.valueOf(periodStart?.periodType ?: "")
                    }.getOrDefault(MatchPhase.AWAITING_PENALTIES)
                }
            }

            value.asStatRedCard != null -> {
                val redCard = value.asStatRedCard
                RedCardEvent().also {
                    it.matchTime = redCard?.matchTime
                    it.player = playerMapper.map(redCard?.player?.fragments?.statPlayerFragment)
                    it.team = redCard?.team
                }
            }

            value.asStatScoreChange != null -> {
                val scoreChange = value.asStatScoreChange
                // The goal scorer and the assist are mapped separately, and either fragment may be
                // null.
                ScoreChangeEvent(
                    team = scoreChange?.team,
                    goalScorer = playerMapper.map(
                        scoreChange?.goalScorer?.fragments?.statPlayerFragment
                    ),
                    assist = playerMapper.map(
                        scoreChange?.assist?.fragments?.statPlayerFragment
                    ),
                    period = scoreChange?.period
                ).also {
                    // matchTime is not a constructor parameter here, so it is assigned after
                    // construction.
                    it.matchTime = scoreChange?.matchTime
                }
            }

            // Shot events carry only the match time, and no player or team is copied.
            value.asStatShotOffTarget != null -> {
                ShotOffTargetEvent().also {
                    it.matchTime = value.asStatShotOffTarget?.matchTime
                }
            }

            value.asStatShotOnTarget != null -> {
                ShotOnTargetEvent().also {
                    it.matchTime = value.asStatShotOnTarget?.matchTime
                }
            }

            value.asStatSubstitution != null -> {
                val substitution = value.asStatSubstitution
                // matchTime is passed to the constructor and then assigned again with the same
                // value in also.
                SubstitutionEvent(
                    team = substitution?.team,
                    playerIn = playerMapper.map(
                        substitution?.playerIn?.fragments?.statPlayerFragment
                    ),
                    playerOut = playerMapper.map(
                        substitution?.playerOut?.fragments?.statPlayerFragment
                    ),
                    matchTime = substitution?.matchTime
                ).also {
                    it.matchTime = substitution?.matchTime
                }
            }

            // The video-referee variant produces an empty TimedEventStub with no fields taken from
            // the fragment.
            value.asStatVideoAssistantReferee != null -> {
                TimedEventStub()
            }

            value.asStatYellowCard != null -> {
                val yellowCard = value.asStatYellowCard
                YellowCardEvent().also {
                    it.player = playerMapper.map(yellowCard?.player?.fragments?.statPlayerFragment)
                    it.team = yellowCard?.team
                    it.matchTime = yellowCard?.matchTime
                }
            }

            value.asStatYellowRedCard != null -> {
                val yellowRedCard = value.asStatYellowRedCard
                YellowRedCardEvent().also {
                    it.player =
                        playerMapper.map(yellowRedCard?.player?.fragments?.statPlayerFragment)
                    it.team = yellowRedCard?.team
                    it.matchTime = yellowRedCard?.matchTime
                }
            }

            // Corner kicks get only team and player, and matchTime is not assigned here.
            value.asStatCornerKick != null -> {
                val cornerKick = value.asStatCornerKick
                CornerKickEvent().also {
                    it.team = cornerKick?.team
                    it.player =
                        playerMapper.map(cornerKick?.player?.fragments?.statPlayerFragment)
                }
            }

            else -> EventStub()
        }
    }
}
