/*
 * Builds a SimpleModel that holds only the ad entity's size.
 */
package app.mapper6

import app.content.AdEntity
import app.model.SimpleModel

fun AdEntity.toSimpleModel(): SimpleModel {
    return SimpleModel(
        size = this.size
    )
}
