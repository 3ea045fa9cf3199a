/*
 * DataMapper wrapper over DomainItemToUiFunctions2: null input gives null, and anything else
 * becomes an AvatarInfo.
 */
package app.mapper4

import app.base.DataMapper
import entity.LogoEntity
import model.AvatarInfo

class DomainItemToUiMapperSimple : DataMapper<LogoEntity, AvatarInfo>() {

    override fun transform(from: LogoEntity?): AvatarInfo? {
        return from?.let { DomainItemToUiFunctions2.map(from) }
    }
}
