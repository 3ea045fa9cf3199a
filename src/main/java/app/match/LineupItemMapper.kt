/*
 * Turns a match's two-team lineup data and event list into flat lists of display items, and team
 * statistics into a list of statistic rows. observeMatch builds two lists. The first holds team
 * headers, goal markers, each team's formation lines with substitutes shown in place of the
 * starters they replaced, and each team's non-starting players in rows of four. The second is a
 * bench view that pairs each substituted starter with the reserve who came on. Events are split
 * into substitution events, matched by player id, and the rest, from which per-player flags are
 * taken; the flag helpers remove what they match, so processing order decides which player gets an
 * event.
 */
package app.match

import adapter.MatchItem
import sports.match.LineupLine
import sports.match.LineupPlayer
import sports.match.TeamLineup as LineupTeam
import sports.match.SideMatch as MatchLineupData
import etalon.sports.ru.extension.safeLet
import etalon.sports.ru.extension.toDisplayTime
import events.model.EventEntity
import events.model.EventSubstitutionEntity
import events.model.Event as EventValueEntity
import events.model.RedCardEvent
import events.model.SubstitutionInEvent as ReplacementInEvent
import events.model.SubstitutionOutEvent as ReplacementOutEvent
import events.model.ScoreChangeEvent
import lineup.FormationItem
import lineup.FormationItem2
import lineup.FormationPlayerItem
import lineup.GoalItem
import lineup.MatchFormationDividerModel
import etalon.sports.ru.match.domain.model.lineup.MatchLineupLabelModel
import items.MatchLineupModel
import lineup.PlayerEventFlags
import lineup.PlayerEventType
import lineup.SubstitutionItemModel
import model.PlayerPosition
import match.statistic2.MatchStatisticImportantModel
import match.statistic2.MatchStatisticModel
import match.statistic2.MatchStatisticPossessionModel
import match.statistic2.StatisticMatchModel2
import match.statistic2.StatisticType

/**
 * Has no fields, so each call builds new lists only from its arguments and calls share no state.
 */
class LineupItemMapper : MatchDataProvider {

    /**
     * Three flags each remove the first matching event for the player's id (substitution-out, red
     * card, substitution-in), so a later call for the same player on the same list sees only what
     * remains. goalCount counts matching goals without removing them. Ids are compared with ==, so
     * a player with a null id also matches events whose player id is null.
     */
    private fun createPlayerInfo(
        p: LineupPlayer,
        ev: MutableList<EventValueEntity>
    ) = PlayerEventFlags(
        isReplacementOut = ev.removeFirstTypeMatch(p),
        hasRedCard = ev.removeFirstKindMatch(p),
        isReplacementIn = ev.removeFirstUnitMatch(p),
        goalCount = ev.countMatchingItems(p)
    )

    /**
     * Item order is the home header block, a divider, the away header block, then the labelled
     * non-starter rows for both teams.
     */
    private fun buildLineupSection(d: MatchLineupData) =
        mutableListOf<MatchItem>().also { accumulator ->
            val home = d.home
            val away = d.away
            // The !! holds when reached from observeMatch, which returns early when events is null
            // or empty.
            val match = d.events!!

            accumulator.addAll(buildHeaderSection(home, match, includeScore = true))
            accumulator.add(MatchFormationDividerModel())
            accumulator.addAll(buildHeaderSection(away, match, includeScore = false))
            accumulator.addAll(buildLineupSections(home, away, match))
        }

    /**
     * Needs both the team and its formation; the result is nullable, which buildHeaderSection
     * checks before adding it.
     */
    private fun buildTeamHeader(team: LineupTeam?) =
        safeLet(team?.team, team?.formation) { team, info ->
            FormationItem2(title = team.name, value = info.name)
        }

    /**
     * Renders the team's players against the lines in formation.substitutes. includeScore is
     * passed on as isMainTeam, so home lines keep their order and away lines are reversed.
     */
    private fun buildSubstitutionGroups(
        lineup: LineupTeam?,
        e: List<EventEntity?>,
        includeScore: Boolean
    ) = mutableListOf<MatchItem>().also { result ->
        safeLet(lineup?.players, lineup?.formation?.substitutes) { players, substitutes ->
            result.addAll(
                buildEventSections(
                    players, substitutes, e, lineup?.team?.slug, includeScore
                )
            )
        }
    }

    /**
     * Home before away, both read from the same event list; each section splits the events again,
     * so nothing consumed for the home team affects the away team.
     */
    private fun buildBenchItems(data: MatchLineupData?) = mutableListOf<MatchItem>().also { result ->
        result.addAll(buildBenchSection(data?.home, data?.events))
        result.addAll(buildBenchSection(data?.away, data?.events))
    }

    /**
     * Map.get returns null for a side with no players, and both nullable lists go to safeLet, so
     * the result is nullable and buildBenchSection checks it. The output holds starter rows with
     * their replacements, a label, then the reserves who never came on.
     */
    private fun buildSubstitutionBlocks(
        p: List<LineupPlayer>,
        e: List<EventEntity?>?,
        s: String?
    ) = p.groupBy { it.isStarting }.run {
        val starting = get(true)?.toMutableList()
        val reserves = get(false)?.toMutableList()
        val substitutions = mutableListOf<EventSubstitutionEntity>()
        val remainingEvents = mutableListOf<EventValueEntity>()
        // True only for this one fixed slug; the flag is only passed into the items.
        val isJuventus = s == "juventus_turin"

        // Null entries and null values are dropped; substitution values go to substitutions,
        // everything else to remainingEvents.
        e?.forEach {
            val v = it?.value ?: return@forEach
            if (v is EventSubstitutionEntity) {
                substitutions.add(v)
            } else {
                remainingEvents.add(v)
            }
        }

        // pairSubstitutions must run before toUnchangedPlayers, since it removes from re every
        // reserve who came on, leaving only unused reserves for the final rows.
        safeLet(starting, reserves) { st, re ->
            mutableListOf<MatchItem>().apply {
                addAll(
                    pairSubstitutions(
                        st, re, substitutions,
                        remainingEvents, isJuventus
                    )
                )
                add(MatchLineupLabelModel())
                addAll(re.toUnchangedPlayers(isJuventus))
            }
        }
    }

    /**
     * SUB_OUT when the player shown differs, by LineupPlayer equality, from the bench player
     * owning the slot, meaning the slot shows the starter that reserve replaced; otherwise NO_SUB.
     */
    private fun createSubstitutionItem(
        player: LineupPlayer,
        stats: PlayerEventFlags,
        original: LineupPlayer?,
        isJuve: Boolean
    ) = FormationPlayerItem(
        player,
        stats,
        if (player != original) PlayerEventType.SUB_OUT else PlayerEventType.NO_SUB,
        isJuve
    )

    /**
     * Unlike the remove helpers this leaves goal events in the list, so the same goals are counted
     * again on any later call.
     */
    private fun MutableList<EventValueEntity>.countMatchingItems(p: LineupPlayer) =
        count { e ->
            (e is ScoreChangeEvent) && (e.goalScorer?.id == p.player?.id)
        }

    /**
     * Each starter, in order, is matched to the first substitution that took him off.
     * Unsubstituted starters get NO_SUB. Substituted ones get SUB, followed by a
     * SubstitutionItemModel for the reserve whose id is the event's playerIn, when that reserve is
     * in reserves; otherwise only the starter row is added. remainingEvents is shared by all
     * starters and replacements, so flag events are consumed in this order.
     */
    private fun pairSubstitutions(
        starting: List<LineupPlayer>,
        reserves: MutableList<LineupPlayer>,
        substitutions: List<EventSubstitutionEntity>,
        remainingEvents: MutableList<EventValueEntity>,
        isJuventus: Boolean
    ) = mutableListOf<MatchItem>().also { result ->
        starting.forEach { starter ->
            val substitutionEvent = substitutions.firstOrNull { it.playerOut?.id == starter.player?.id }
            // The starter's flags are taken before his replacement's, so his substitution-out
            // event is removed here first.
            val playerInfo = createPlayerInfo(starter, remainingEvents)

            if (substitutionEvent == null) {
                result.add(FormationPlayerItem(starter, playerInfo, PlayerEventType.NO_SUB, isJuventus))
            } else {
                result.add(FormationPlayerItem(starter, playerInfo, PlayerEventType.SUB, isJuventus))

                reserves.firstOrNull { it.player?.id == substitutionEvent.playerIn?.id }?.let { replacement ->
                    result.add(
                        SubstitutionItemModel(
                            substitutedAtTime = substitutionEvent.matchTime.toDisplayTime(),
                            player = replacement,
                            info = createPlayerInfo(replacement, remainingEvents),
                            isJuventus = isJuventus
                        )
                    )

                    // A reserve that came on is no longer listed among the unused substitutes
                    reserves.removeAll { it.player?.id == substitutionEvent.playerIn?.id }
                }
            }
        }
    }

    /**
     * In each reserve's slot, a reserve who came on is replaced by the starter he relieved, marked
     * SUB_OUT; other reserves appear as themselves, and remainingEvents is shared across the whole
     * loop. Example: bench B, C, D, E, F and a substitution A out, B in gives a first row
     * A(SUB_OUT), C, D, E and a second row F. A final row is always added when players is
     * non-null, so an empty bench yields one empty FormationItem.
     */
    private fun buildPlayerSections(
        team: LineupTeam?,
        e: List<EventEntity?>?
    ) = mutableListOf<MatchItem>().also { result ->
        team?.players?.let { players ->
            val groups = mutableListOf<FormationPlayerItem>()
            val changedPlayers = mutableListOf<EventSubstitutionEntity>()
            val nonStartingPlayers = players.filter { it != null && !it.isStarting }.toMutableList()
            val remainingEvents = mutableListOf<EventValueEntity>()
            val isJuve = team?.team?.slug == "juventus_turin"

            e?.forEach {
                val value = it?.value ?: return@forEach
                if (value is EventSubstitutionEntity) {
                    changedPlayers.add(value)
                } else {
                    remainingEvents.add(value)
                }
            }

            // The list is only written with set during the loop, never resized, so indices stay
            // valid.
            nonStartingPlayers.forEachIndexed { index, nonStartingPlayer ->
                val substitutionInfo = changedPlayers.firstOrNull { it.playerIn?.id == nonStartingPlayer?.player?.id }
                val sub = if (substitutionInfo != null) {
                    val replacementPlayer = players.firstOrNull { r -> r?.player?.id == substitutionInfo.playerOut?.id }
                    // A match here only occurs when the player taken off is himself a non-starter
                    // who had come on earlier; his slot is then overwritten with the current
                    // reserve.
                    val substitutionIndex = nonStartingPlayers.indexOfFirst { f -> f?.player?.id == substitutionInfo.playerOut?.id }

                    if (substitutionIndex != -1) {
                        nonStartingPlayers[substitutionIndex] = nonStartingPlayer
                    }

                    replacementPlayer
                } else {
                    nonStartingPlayer
                }

                // If the player taken off is not found in players, sub is null and this index adds
                // nothing. If that index was a boundary, no row break happens and the current row
                // can grow past four.
                sub?.let { replacementPlayer ->
                    val playerInfo = createPlayerInfo(replacementPlayer, remainingEvents)
                    // At indexes 4, 8 and so on, a copy of the collected row is emitted before
                    // clearing, and the current player starts the new row.
                    if (isGroupBoundary(index)) {
                        result.add(
                            FormationItem(
                                players = groups.toList(),
                                isConfirmed = true
                            )
                        )
                        groups.clear()
                        groups.add(
                            createSubstitutionItem(
                                replacementPlayer, playerInfo, nonStartingPlayer, isJuve
                            )
                        )
                    } else {
                        groups.add(
                            createSubstitutionItem(
                                replacementPlayer, playerInfo, nonStartingPlayer, isJuve
                            )
                        )
                    }
                }
            }
            // Emits the last row, which may be short or empty.
            result.add(
                FormationItem(
                    players = groups.toList(),
                    isConfirmed = true
                )
            )
            groups.clear()
        }
    }

    /**
     * Reserves with UNKNOWN position are dropped; the rest become NO_SUB rows built without an
     * info argument.
     */
    private fun List<LineupPlayer>.toUnchangedPlayers(isJuventus: Boolean) =
        filter { it.player?.position != PlayerPosition.UNKNOWN }
            .map {
                FormationPlayerItem(
                    player = it,
                    status = PlayerEventType.NO_SUB,
                    isJuventus = isJuventus
                )
            }

    /**
     * The home block (includeScore true) is header, home GoalItem, lines. The away block is
     * header, lines, away GoalItem.
     */
    private fun buildHeaderSection(
        lineup: LineupTeam?,
        events: List<EventEntity?>,
        includeScore: Boolean
    ) = mutableListOf<MatchItem>().also { items ->
        buildTeamHeader(lineup)?.let {
            items.add(it)
        }
        if (includeScore) items.add(GoalItem(isHomeTeam = true))
        items.addAll(buildSubstitutionGroups(lineup, events, includeScore))
        if (!includeScore) items.add(GoalItem(isHomeTeam = false))
    }

    /**
     * Renders one formation line. For each starter, it finds the substitution that took him off
     * and the non-starter who came on; that player is shown with SUB_IN in the starter's place,
     * otherwise the starter is shown with NO_SUB. A null line gives null, which buildEventSections
     * skips; a null players list gives a FormationItem with null players.
     */
    private fun buildEventGroup(
        line: LineupLine?,
        substitutions: List<EventSubstitutionEntity>,
        events: MutableList<EventValueEntity>,
        nonStarting: MutableList<LineupPlayer>,
        isJuventus: Boolean
    ) = line?.let { current ->
        FormationItem(
            players = current.players?.filterNotNull()?.map { player ->
                val substitutionEvent = substitutions.firstOrNull { s -> s.playerOut?.id == player.player?.id }
                val reserve = substitutionEvent?.let { sub ->
                    nonStarting.firstOrNull { s -> s.player?.id == sub.playerIn?.id }
                }.also {
                    // Swaps the starter into the reserve's slot in the shared nonStarting list.
                    // Example: A out, B in on nonStarting [B, C] shows B and leaves [A, C], so B
                    // cannot be matched again by a later line.
                    if (it != null && substitutionEvent != null) {
                        val value = nonStarting.indexOf(it)
                        nonStarting[value] = player
                    }
                }

                // Flags belong to whoever is shown and come from this line's copy of the events.
                FormationPlayerItem(
                    player = reserve ?: player,
                    info = createPlayerInfo(reserve ?: player, events),
                    status = if ((reserve ?: player) != player) {
                        PlayerEventType.SUB_IN
                    } else {
                        PlayerEventType.NO_SUB
                    },
                    isJuventus = isJuventus
                )
            }
        )
    }

    /**
     * nonStarting is shared by all lines, so swaps made for one line are seen by later lines.
     */
    private fun buildEventSections(
        players: List<LineupPlayer?>,
        line: List<LineupLine?>,
        e: List<EventEntity?>,
        s: String?,
        isMainTeam: Boolean
    ): List<MatchItem> {
        val substitutions = mutableListOf<EventSubstitutionEntity>()
        e.forEach {
            val value = it?.value
            if (value is EventSubstitutionEntity) {
                substitutions.add(value)
            }
        }
        val otherEvents = mutableListOf<EventValueEntity>()
        e.forEach {
            // Entries with a null value are skipped; every other non-substitution is kept
            if (it?.value !is EventSubstitutionEntity) {
                it?.value?.let { v -> otherEvents.add(v) }
            }
        }

        val nonStarting = players.filterNotNull().filter { !it.isStarting }.toMutableList()
        // Lines of the second team are listed in reverse order
        val lines = if (!isMainTeam) {
            line.reversed()
        } else {
            line
        }
        val isJuventus = s == "juventus_turin"

        val result = mutableListOf<MatchItem>()
        lines.forEach {
            // A fresh copy per line means flag removals in one line do not reach the next.
            val events = otherEvents.toMutableList()
            val block = buildEventGroup(
                line = it,
                substitutions = substitutions,
                events = events,
                nonStarting = nonStarting,
                isJuventus = isJuventus
            )

            block?.let { b -> result.add(b) }
        }
        return result
    }

    // A new row starts after every four players
    private fun isGroupBoundary(index: Int) = index != 0 && index % 4 == 0

    /**
     * The label is added only when the team exists; the blocks are skipped when
     * buildSubstitutionBlocks returns null.
     */
    private fun buildBenchSection(
        data: LineupTeam?,
        e: List<EventEntity?>?
    ) = mutableListOf<MatchItem>().also { result ->
        data?.team?.let { team ->
            result.add(MatchLineupLabelModel(team.name))
        }
        data?.players?.let { players ->
            buildSubstitutionBlocks(players.filterNotNull(), e, data?.team?.slug).apply {
                if (this != null) {
                    result.addAll(this)
                }
            }
        }
    }

    /**
     * The home rows come first; the divider marked isFirstTeam separates them from the away rows.
     */
    private fun buildLineupSections(
        home: LineupTeam?,
        away: LineupTeam?,
        e: List<EventEntity?>?
    ) = mutableListOf<MatchItem>().also { result ->
        result.add(MatchLineupLabelModel(isLineup = true))
        result.addAll(buildPlayerSections(home, e))
        result.add(MatchFormationDividerModel(isFirstTeam = true))
        result.addAll(buildPlayerSections(away, e))
    }

    /**
     * Removes the first substitution-out event for this player id and reports whether one existed.
     */
    private fun MutableList<EventValueEntity>.removeFirstTypeMatch(player: LineupPlayer) =
        firstOrNull { event ->
            event is ReplacementOutEvent && event.player?.id == player.player?.id
        }?.also { match ->
            remove(match)
        } != null

    /**
     * Removes the first red card for this player id and reports whether one existed.
     */
    private fun MutableList<EventValueEntity>.removeFirstKindMatch(player: LineupPlayer) =
        firstOrNull { event ->
            event is RedCardEvent && event.player?.id == player.player?.id
        }?.also { match ->
            remove(match)
        } != null

    /**
     * Removes the first substitution-in event for this player id and reports whether one existed.
     */
    private fun MutableList<EventValueEntity>.removeFirstUnitMatch(player: LineupPlayer) =
        firstOrNull { event ->
            event is ReplacementInEvent && event.player?.id == player.player?.id
        }?.also { match ->
            remove(match)
        } != null

    /**
     * Returns null unless both teams are present and there is at least one event.
     */
    override fun observeMatch(data: MatchLineupData?): MatchLineupModel? =
        if (data == null || data.home == null || data.away == null || data.events.isNullOrEmpty()) {
            null
        } else {
            MatchLineupModel(
                lineups = buildLineupSection(data),
                onBench = buildBenchItems(data)
            )
        }

    /**
     * Rows come in fixed order: possession, three MatchStatisticImportantModel rows, then five
     * MatchStatisticModel rows, built only from the home and away statistic blocks handed over by
     * safeLet.
     */
    override fun mapStatistics(statistic: StatisticMatchModel2?): List<MatchItem>? =
        if (statistic == null) {
            null
        } else {
            // Only the home team is checked, and its id rather than a slug is compared with the
            // fixed string.
            safeLet(statistic.home?.statistic, statistic.away?.statistic) { home, away ->
                val isJuve = statistic.home?.team?.id == "juventus_turin"

                mutableListOf<MatchItem>().apply {
                    add(
                        MatchStatisticPossessionModel(
                            homeLogoUrl = statistic.home?.team?.logo?.logoUrl ?: "",
                            awayLogoUrl = statistic.away?.team?.logo?.logoUrl ?: "",
                            homeValue = home.possession,
                            awayValue = away.possession,
                            isJuventus = isJuve
                        )
                    )

                    // A derived total: 5 shots on target plus 7 off target gives 12.
                    add(
                        MatchStatisticImportantModel(
                            key = StatisticType.TOTAL_SHOTS,
                            homeValue = home.shotsOnTarget + home.shotsOffTarget,
                            awayValue = away.shotsOnTarget + away.shotsOffTarget,
                            isJuventus = isJuve
                        )
                    )

                    add(
                        MatchStatisticImportantModel(
                            key = StatisticType.SHOTS_ON_TARGET,
                            homeValue = home.shotsOnTarget,
                            awayValue = away.shotsOnTarget,
                            isJuventus = isJuve
                        )
                    )

                    add(
                        MatchStatisticImportantModel(
                            key = StatisticType.CORNERS,
                            homeValue = home.corners,
                            awayValue = away.corners,
                            isJuventus = isJuve
                        )
                    )

                    add(
                        MatchStatisticModel(
                            key = StatisticType.FOULS,
                            homeValue = home.fouls,
                            awayValue = away.fouls,
                            isJuventus = isJuve
                        )
                    )

                    add(
                        MatchStatisticModel(
                            key = StatisticType.YELLOW_CARDS,
                            homeValue = home.yellowCards,
                            awayValue = away.yellowCards,
                            isJuventus = isJuve
                        )
                    )

                    add(
                        MatchStatisticModel(
                            key = StatisticType.RED_CARDS,
                            homeValue = home.redCards,
                            awayValue = away.redCards,
                            isJuventus = isJuve
                        )
                    )

                    add(
                        MatchStatisticModel(
                            key = StatisticType.PENALTIES,
                            homeValue = home.penalties,
                            awayValue = away.penalties,
                            isJuventus = isJuve
                        )
                    )

                    // This is the only row that sets zeroMessage.
                    add(
                        MatchStatisticModel(
                            key = StatisticType.OFFSIDES,
                            homeValue = home.offsides,
                            awayValue = away.offsides,
                            isJuventus = isJuve,
                            zeroMessage = true
                        )
                    )
                }
            }
        }
}
