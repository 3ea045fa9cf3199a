/*
 * Turns an event value fragment into one concrete Event subtype by checking which of its typed
 * views is non-null. Each branch copies match time and team and converts player fragments through
 * ClubMapper2. A value with none of the five views becomes an EventStub.
 */
package app.mapper2

import app.fragments.MatchLineupMatchFragment
import app.mapper.match.ClubMapper2
import events.model.Event
import events.model.EventStub
import events.model.RedCardEvent
import events.model.YellowCardEvent
import events.model.YellowRedCardEvent
import events.model.ScoreChangeEvent
import events.model.SubstitutionEvent

internal fun MatchLineupMatchFragment.Value.map(clubMapper:ClubMapper2):Event = mapEvent(clubMapper);
/**
 * The when takes the first non-null view in a fixed order. For example, a value with both
 * asStatRedCard and asStatYellowCard set maps to a RedCardEvent, so reordering the branches
 * changes which event type wins.
 */
private fun MatchLineupMatchFragment.Value.mapEvent(clubMapper:ClubMapper2):Event{ return when {
    asStatRedCard!=null -> RedCardEvent().apply{
        matchTime = asStatRedCard.matchTime;
        // The player's stat fragment is reached through optional chaining, so a missing player or
        // fragment arrives at clubMapper.map as null.
        player = clubMapper.map(asStatRedCard.player?.fragments?.statPlayerFragment);
        team = asStatRedCard.team;
    };
    // team, period, scorer and assist go into the constructor, and matchTime is assigned
    // afterwards inside apply.
    asStatScoreChange!=null -> ScoreChangeEvent(
        team = asStatScoreChange.team,
        period = asStatScoreChange.period,
        goalScorer = clubMapper.map(asStatScoreChange.goalScorer?.fragments?.statPlayerFragment),
        assist = clubMapper.map(asStatScoreChange.assist?.fragments?.statPlayerFragment),
    ).apply{
        matchTime = asStatScoreChange.matchTime;
    };
    // playerIn and playerOut are converted separately through the same clubMapper.
    asStatSubstitution!=null -> SubstitutionEvent(
        matchTime = asStatSubstitution.matchTime,
        team = asStatSubstitution.team,
        playerIn = clubMapper.map(asStatSubstitution.playerIn?.fragments?.statPlayerFragment),
        playerOut = clubMapper.map(asStatSubstitution.playerOut?.fragments?.statPlayerFragment),
    ).apply{
        matchTime = asStatSubstitution?.matchTime;
    };
    asStatYellowCard!=null -> YellowCardEvent().apply{
        player = clubMapper.map(asStatYellowCard.player?.fragments?.statPlayerFragment);
        team = asStatYellowCard.team;
        matchTime = asStatYellowCard.matchTime;
    };
    asStatYellowRedCard!=null -> YellowRedCardEvent().apply{
        player = clubMapper.map(asStatYellowRedCard.player?.fragments?.statPlayerFragment);
        team = asStatYellowRedCard.team;
        matchTime = asStatYellowRedCard.matchTime;
    };
    else -> EventStub();
}
}
