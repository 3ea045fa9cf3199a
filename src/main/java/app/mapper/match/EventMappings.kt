/*
 * Converts one match event union value into a concrete Event subclass. The branches test its typed
 * variants in a fixed order and take the first one that is non-null. Player fragments inside each
 * variant go through the injected ClubMapper2, while team names, match times and periods are
 * copied as they are. Enum names are parsed inside runCatching, so an unknown name falls back to a
 * default instead of throwing. A value with none of the listed variants set becomes an EventStub.
 */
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
 * Branch order only matters when several variants are non-null at once, because the earlier branch
 * wins. For example, a value with both asStatInjury and asStatRedCard set becomes an InjuryEvent.
 */
fun MatchEvents.Value.toEvent(
    playerMapper: ClubMapper2,
): Event =
    when {
        // A break start becomes a MatchScore. A missing home or away score is stored as 0, so this
        // branch never leaves a score null.
        asStatBreakStart != null -> {
            MatchScore()
                .apply {
                    period = asStatBreakStart?.period
                    // The name is matched exactly, without the uppercasing used in the period
                    // start branch. A null or unmatched name makes valueOf throw, and the phase
                    // then becomes REGULAR_PERIOD.
                    periodType = runCatching {
                        MatchPhase.valueOf(
                            asStatBreakStart?.periodType.orEmpty(),
                        )
                    }.getOrDefault(
                        MatchPhase.REGULAR_PERIOD,
                    )
                    homeScore = asStatBreakStart?.homeScore ?: 0
                    awayScore = asStatBreakStart?.awayScore ?: 0
                }
        }

        asStatInjury != null -> {
            InjuryEvent()
                .apply {
                    matchTime = asStatInjury?.matchTime
                    // The player comes from the nested statPlayerFragment. When any link in that
                    // chain is missing, map receives null; the same pattern is used in every
                    // branch below.
                    player =
                        playerMapper.map(asStatInjury?.player?.fragments?.statPlayerFragment)
                    team = asStatInjury?.team
                }
        }

        asStatInjuryReturn != null -> {
            InjuryReturnEvent()
                .apply {
                    matchTime = asStatInjuryReturn?.matchTime
                    player =
                        playerMapper.map(asStatInjuryReturn?.player?.fragments?.statPlayerFragment)
                    team = asStatInjuryReturn?.team
                }
        }

        // A match end produces a bare Score, and no fields from asStatMatchEnded are copied.
        asStatMatchEnded != null -> Score()
        asStatOffside != null -> {
            OffsideEvent()
                .apply {
                    matchTime = asStatOffside?.matchTime
                    player =
                        playerMapper.map(asStatOffside?.player?.fragments?.statPlayerFragment)
                    team = asStatOffside?.team
                }
        }

        // The fragment's status is carried over by its enum name. A name that also exists in
        // PlayerStatus keeps that constant, while any other name or a null status becomes
        // NOT_TAKEN_YET.
        asStatPenaltyShootout != null -> {
            PenaltyShootoutEvent(
                team = asStatPenaltyShootout?.team,
                status = kotlin.runCatching {
                    PlayerStatus.valueOf(
                        asStatPenaltyShootout?.status?.name ?: "",
                    )
                }.getOrDefault(
                    PlayerStatus.NOT_TAKEN_YET,
                ),
                player = playerMapper.map(asStatPenaltyShootout?.player?.fragments?.statPlayerFragment),
            )
        }

        asStatPeriodStart != null -> {
            PeriodInfo()
                .apply {
                    period = asStatPeriodStart?.period
                    periodType =
                        runCatching {
                            MatchPhase.valueOf(
                                asStatPeriodStart?.periodType?.uppercase(
                                    Locale.ENGLISH,
                                ).orEmpty(),
                            )
                        }.getOrDefault(
                            MatchPhase.REGULAR_PERIOD,
                        )
                }
        }

        asStatRedCard != null -> {
            RedCardEvent()
                .apply {
                    matchTime = asStatRedCard?.matchTime
                    player =
                        playerMapper.map(asStatRedCard?.player?.fragments?.statPlayerFragment)
                    team = asStatRedCard?.team
                }
        }

        asStatScoreChange != null -> {
            // The period is passed as the second constructor argument, after the team name. The
            // goal scorer and the assist are both mapped through the same player mapper.
            val breakInfo = asStatScoreChange?.period
            val teamName = asStatScoreChange?.team
            val player = playerMapper.map(asStatScoreChange?.goalScorer?.fragments?.statPlayerFragment)
            val owner = playerMapper.map(asStatScoreChange?.assist?.fragments?.statPlayerFragment)
            ScoreChangeEvent(teamName, breakInfo, goalScorer = player, assist = owner).apply {
                matchTime = asStatScoreChange?.matchTime
            }
        }

        // Shot events keep only the match time; no player or team is copied.
        asStatShotOffTarget != null -> {
            ShotOffTargetEvent()
                .apply {
                    matchTime = asStatShotOffTarget?.matchTime
                }
        }

        asStatShotOnTarget != null -> {
            ShotOnTargetEvent()
                .apply {
                    matchTime = asStatShotOnTarget?.matchTime
                }
        }

        asStatSubstitution != null -> {
            // The minute, team name, incoming player and outgoing player are passed to the
            // constructor by position, so this order must match the SubstitutionEvent constructor.
            val minute = asStatSubstitution?.matchTime
            val teamName = asStatSubstitution?.team
            val entering = playerMapper.map(asStatSubstitution?.playerIn?.fragments?.statPlayerFragment)
            val exiting = playerMapper.map(asStatSubstitution?.playerOut?.fragments?.statPlayerFragment)
            SubstitutionEvent(minute, teamName, entering, exiting).apply {
                matchTime = asStatSubstitution?.matchTime
            }
        }

        // A video assistant referee event carries no copied fields and becomes a TimedEventStub.
        asStatVideoAssistantReferee != null -> TimedEventStub()
        asStatYellowCard != null -> {
            YellowCardEvent()
                .apply {
                    player = playerMapper.map(asStatYellowCard?.player?.fragments?.statPlayerFragment)
                    team = asStatYellowCard?.team
                    matchTime = asStatYellowCard?.matchTime
                }
        }

        asStatYellowRedCard != null -> {
            YellowRedCardEvent()
                .apply {
                    player = playerMapper.map(asStatYellowRedCard?.player?.fragments?.statPlayerFragment)
                    team = asStatYellowRedCard?.team
                    matchTime = asStatYellowRedCard?.matchTime
                }
        }

        // Corner kicks copy the team and player but no match time.
        asStatCornerKick != null -> {
            CornerKickEvent()
                .apply {
                    team = asStatCornerKick?.team
                    player = playerMapper.map(asStatCornerKick?.player?.fragments?.statPlayerFragment)
                }
        }

        else -> EventStub()
    }
