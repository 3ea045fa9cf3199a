/*
 * DataMapper form of EntityItemToDomainFunctions; a null fragment maps to null and is never passed
 * on.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.LogoFragment
import entity.LogoEntity

class EntityItemToDomainMapper : DataMapper<LogoFragment, LogoEntity>() {
    override fun transform(from: LogoFragment?): LogoEntity? {
        return from?.let { EntityItemToDomainFunctions.map(from) }
    }
}
