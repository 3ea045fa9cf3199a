/*
 * DataMapper from RecentResult to LastModel. Null input is returned as null before
 * LastModelMappings is reached.
 */
package app.standing.mapper

import app.base.DataMapper
import etalon.sports.ru.standing.model.LastModel

class LastModelMapper : DataMapper<standings.RecentResult, LastModel>() {
    override fun transform(input: standings.RecentResult?): LastModel? {
        if (input == null) return null
        return LastModelMappings.toLastModel(input)
    }
}
