/*
 * Copies a RecentResult's pointsDiff into a new LastModel, the model-side step that follows
 * LastDtoMappings' conversion.
 */
package app.standing.mapper

import etalon.sports.ru.standing.model.LastModel
import standings.RecentResult

object LastModelMappings {
    fun toLastModel(recent: RecentResult): LastModel {
        return createLastModel(recent)
    }

    private fun createLastModel(recent: RecentResult): LastModel {
        return LastModel(pointsDiff = recent.pointsDiff)
    }
}
