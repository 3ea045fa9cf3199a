/*
 * Holds standing lines; total defaults to an empty immutable list when it is not given.
 */
package model

import java.util.Collections

data class StatisticTeamStandingModel(val total: List<TeamStandingLineModel2> = Collections.emptyList())
