/*
 * Adapts the LastFiveEntity-to-LastFiveModel extension to the DataMapper contract, so a null
 * entity gives a null model.
 */
package app.mapper7

import app.base.DataMapper
import etalon.sports.ru.match.domain.model.LastFiveModel
import sports.entity.LastFiveEntity

class LastFiveMapper: DataMapper<LastFiveEntity, LastFiveModel>() {
    override fun transform(value: LastFiveEntity?): LastFiveModel? {
        return value?.toLastFiveModel()
    }
}
