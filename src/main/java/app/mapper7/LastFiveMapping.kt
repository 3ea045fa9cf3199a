/*
 * Builds a LastFiveModel that carries only the entity's pointsDiff value.
 */
package app.mapper7

import etalon.sports.ru.match.domain.model.LastFiveModel
import sports.entity.LastFiveEntity

fun LastFiveEntity.toLastFiveModel(): LastFiveModel {
    return LastFiveModel(
        pointsDiff = pointsDiff
    )
}
