package match.statistic2

/**
 * The kinds of rows on a match's statistic tab.
 */
enum class StatisticType {
    POSSESSIONS,
    TOTAL_SHOTS,
    SHOTS_ON_TARGET,
    CORNERS,
    FOULS,
    YELLOW_CARDS,
    RED_CARDS,
    PENALTIES,
    OFFSIDES
}
