package statistics

/**
 * Standing rows; total is empty when no rows are given.
 */
data class StatisticTeamStandingModel(
    val total: List<NameDto> = emptyList()
)
