/*
 * Keeps only the element's raw text in the UnknownModel.
 */
package app.mapper6

import app.content.UnknownElementEntity
import app.model.UnknownModel

fun UnknownElementEntity.mapUnknown(): UnknownModel{
    return UnknownModel(
        raw = raw
    )
}
