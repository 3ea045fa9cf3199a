/*
 * Holds one match with its sides, schedule time, betting odds, bookmaker and optional ad; status,
 * current minute and ad can be replaced in place.
 */
package match.center

import ads2.CustomAdNativeModel as NativeAdModel
import app.match.summary2.SummaryChatMessageEntity
import betting.BettingModel
import betting.BookmakerModel
import etalon.sports.ru.match.domain.model.LightTournamentSeasonModel
import etalon.sports.ru.match.domain.model.SideModel
import app.match.status.MatchStatus

data class MatchModel(val id: String,
                      var status: MatchStatus,
                      var currentMinute: String,
                      val home: SideModel?,
                      val away: SideModel?,
                      val scheduledAt: Long,
                      val tournamentSeason: LightTournamentSeasonModel?,
                      val bettingOddList: List<BettingModel>,
                      var bettingCustomAd: NativeAdModel?,
                      val bookmaker: BookmakerModel?) {
    /**
     * These body properties are outside the constructor, so the data class's equals, hashCode,
     * toString and copy ignore them, and copy resets them to these defaults.
     */
    var lineupList: List<SummaryChatMessageEntity> = emptyList()
    var isExpanded = false
    var isLoaded = true
    var isFavorite = false
    var isPinned = false
}
