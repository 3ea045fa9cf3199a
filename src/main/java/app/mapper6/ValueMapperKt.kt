package app.mapper6

import app.content.UnknownBodyEntity
import app.model.ValueModel

/**
 * The value model keeps only the raw field.
 */
fun UnknownBodyEntity.mapValue(): ValueModel = ValueModel(raw = raw)
