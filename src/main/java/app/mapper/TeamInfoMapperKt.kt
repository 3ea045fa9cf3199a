/*
 * Builds TeamInfo from a widget and sends its logo through ScoreMapper.mapNonNull. The url and
 * both colors go through toString, which on a nullable value gives the text "null".
 */
package app.mapper

import app.fragments.MatchWidget
import app.model.TeamInfo

fun MatchWidget.toTeamInfo(logoMapper: ScoreMapper): TeamInfo {
    return TeamInfo(
        logo = logoMapper.mapNonNull(this.logo),
        url = this.url.toString(),
        bonusButtonColor = this.bonusButton,
        bonusButtonText = this.bonusButtonText,
        bonusNoOddsText = this.bonusNoOddsText,
        primaryColor = this.primaryColor.toString(),
        secondaryColor = this.secondaryColor.toString(),
    )
}
