package app.mapper.match

import app.fragments.MatchEvents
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
import java.util.Locale
import status.PlayerStatus
import sports.entity.MatchPhase

/**
 * Turns one stat value into one event. The first non-null field picks the branch, and EventStub is
 * used when no field is set.
 */
fun MatchEvents.StatValue.toEvent(
    playerMapper: PlayerMapper,
): Event =
    when {
        // Branches are tried top to bottom. If several fields are set, the branch listed first
        // decides the event type.
        statBreakStart != null -> {
            MatchScore()
                .apply {
                    period = statBreakStart?.period
                    // Here the period type must match a MatchPhase name exactly. Any name that
                    // valueOf rejects, including a missing one, falls back to REGULAR_PERIOD.
                    periodType = runCatching {
                        MatchPhase.valueOf(
                            statBreakStart?.periodType.orEmpty(),
                        )
                    }.getOrDefault(
                        MatchPhase.REGULAR_PERIOD,
                    )
                    // Missing scores become 0, so a break with no score data reads 0:0.
                    homeScore = statBreakStart?.homeScore ?: 0
                    awayScore = statBreakStart?.awayScore ?: 0
                }
        }

        statCornerKick != null -> InjuryEvent()
        statInjury != null -> {
            InjuryEvent()
                .apply {
                    matchTime = statInjury?.matchTime
                    player =
                        playerMapper.map(statInjury?.player?.fragments?.statPlayerFragment)
                    team = statInjury?.team
                }
        }

        statInjuryReturn != null -> {
            InjuryReturnEvent()
                .apply {
                    matchTime = statInjuryReturn?.matchTime
                    player =
                        playerMapper.map(statInjuryReturn?.player?.fragments?.statPlayerFragment)
                    team = statInjuryReturn?.team
                }
        }

        // A match end produces a bare Score, and no fields from statMatchEnded are copied.
        statMatchEnded != null -> Score()
        statOffside != null -> {
            OffsideEvent()
                .apply {
                    matchTime = statOffside?.matchTime
                    player =
                        playerMapper.map(statOffside?.player?.fragments?.statPlayerFragment)
                    team = statOffside?.team
                }
        }

        statPenaltyShootout != null -> {
            PenaltyShootoutEvent(
                team = statPenaltyShootout?.team,
                status = kotlin.runCatching {
                    PlayerStatus.valueOf(
                        statPenaltyShootout?.status?.name ?: "",
                    )
                }.getOrDefault(
                    PlayerStatus.NOT_TAKEN_YET,
                ),
                player = playerMapper.map(statPenaltyShootout?.player?.fragments?.statPlayerFragment),
            )
        }

        statPeriodStart != null -> {
            PeriodInfo()
                .apply {
                    period = statPeriodStart?.period
                    periodType =
                        runCatching {
                            // The type is uppercased with Locale.ENGLISH, so "regular_period"
                            // still matches REGULAR_PERIOD whatever the device locale is. Unknown
                            // names fall back to REGULAR_PERIOD.
                            MatchPhase.valueOf(
                                statPeriodStart?.periodType?.uppercase(
                                    Locale.ENGLISH,
                                ).orEmpty(),
                            )
                        }.getOrDefault(
                            MatchPhase.REGULAR_PERIOD,
                        )
                }
        }

        statRedCard != null -> {
            RedCardEvent()
                .apply {
                    matchTime = statRedCard?.matchTime
                    player =
                        playerMapper.map(statRedCard?.player?.fragments?.statPlayerFragment)
                    team = statRedCard?.team
                }
        }

        statScoreChange != null -> {
            val breakInfo = statScoreChange?.period
            val teamName = statScoreChange?.team
            val player = playerMapper.map(statScoreChange?.goalScorer?.fragments?.statPlayerFragment)
            val owner = playerMapper.map(statScoreChange?.assist?.fragments?.statPlayerFragment)
            // Goal scorer and assist are passed by name; team and period are passed by position.
            ScoreChangeEvent(teamName, breakInfo, goalScorer = player, assist = owner).apply {
                matchTime = statScoreChange?.matchTime
            }
        }

        statShotOffTarget != null -> {
            ShotOffTargetEvent()
                .apply {
                    matchTime = statShotOffTarget?.matchTime
                }
        }

        statShotOnTarget != null -> {
            ShotOnTargetEvent()
                .apply {
                    matchTime = statShotOnTarget?.matchTime
                }
        }

        statSubstitution != null -> {
            val minute = statSubstitution?.matchTime
            val teamName = statSubstitution?.team
            val entering = playerMapper.map(statSubstitution?.playerIn?.fragments?.statPlayerFragment)
            val exiting = playerMapper.map(statSubstitution?.playerOut?.fragments?.statPlayerFragment)
            // The same match time goes in as the first constructor argument and is set again as
            // matchTime.
            SubstitutionEvent(minute, teamName, entering, exiting).apply {
                matchTime = statSubstitution?.matchTime
            }
        }

        // A video referee incident produces a TimedEventStub, and none of its data is copied.
        statVideoAssistantReferee != null -> TimedEventStub()
        statYellowCard != null -> {
            YellowCardEvent()
                .apply {
                    player = playerMapper.map(statYellowCard?.player?.fragments?.statPlayerFragment)
                    team = statYellowCard?.team
                    matchTime = statYellowCard?.matchTime
                }
        }

        statYellowRedCard != null -> {
            YellowRedCardEvent()
                .apply {
                    player = playerMapper.map(statYellowRedCard?.player?.fragments?.statPlayerFragment)
                    team = statYellowRedCard?.team
                    matchTime = statYellowRedCard?.matchTime
                }
        }

        // Unreachable: corner kicks are already matched by an earlier branch.
        statCornerKick != null -> {
            CornerKickEvent()
                .apply {
                    team = statCornerKick?.team
                    player = playerMapper.map(statCornerKick?.player?.fragments?.statPlayerFragment)
                }
        }

        else -> EventStub()
    }
