/*
 * Copies a photo entity's url, width and height unchanged into a PhotoModel.
 */
package app.mapper6

import app.content.PhotoEntity
import app.model.PhotoModel

fun PhotoEntity.toPhotoModel(): PhotoModel {
    return PhotoModel(
        url = this.url,
        width = this.width,
        height = this.height
    )
}
