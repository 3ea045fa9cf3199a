/*
 * Builds an AvatarInfo from a LogoEntity by copying only its main field.
 */
package app.mapper4

import entity.LogoEntity
import model.AvatarInfo

object DomainItemToUiFunctions2 {
    fun map(
        from: LogoEntity
    ): AvatarInfo {
        return mapInternal(from)
    }

    private fun mapInternal(
        from: LogoEntity
    ): AvatarInfo {
        return AvatarInfo(from.main)
    }
}
