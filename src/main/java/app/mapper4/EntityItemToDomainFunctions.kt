/*
 * Converts a LogoFragment into a LogoEntity by carrying over its main field unchanged.
 */
package app.mapper4

import app.fragments.LogoFragment
import entity.LogoEntity

object EntityItemToDomainFunctions {
    fun map(from: LogoFragment): LogoEntity {
        return mapInternal(from)
    }

    private fun mapInternal(from: LogoFragment): LogoEntity {
        return LogoEntity(from.main)
    }
}
