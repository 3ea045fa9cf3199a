/*
 * Adapts ModelMapper to the DataMapper contract, returning null for a null fragment instead of
 * converting.
 */
package app.mapper3

import app.base.DataMapper
import app.fragments.MatchStatusFragment
import gm.ModelItem

class ResponseMapper : DataMapper<MatchStatusFragment, ModelItem>() {
    override fun transform(r: MatchStatusFragment?): ModelItem? {
        return r?.let {
            ModelMapper.convert(r)
        }
    }
}
