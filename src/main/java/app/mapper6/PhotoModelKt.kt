/*
 * Builds a PhotoModel from a blog photo, using its main url and the size from its metaInfo.
 */
package app.mapper6

import app.content.BlogPhotoEntity
import app.model.PhotoModel

fun BlogPhotoEntity.toPhoto(): PhotoModel {
    return PhotoModel(
        url = this.main,
        width = this.metaInfo.width,
        height = this.metaInfo.height,
    )
}
