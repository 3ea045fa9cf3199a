package app.mapper6

import app.content.UnknownBodyEntity
import app.model.UnknownBodyModel

/**
 * A body block of a kind the app does not show; its raw text is not kept.
 */
fun UnknownBodyEntity.mapValue(): UnknownBodyModel = UnknownBodyModel()
