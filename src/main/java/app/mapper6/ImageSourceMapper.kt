/*
 * Copies an image entity's text, width, height and source, in that order, into an ImageModel; null
 * stays null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.ImageEntity
import app.model.ImageModel

class ImageSourceMapper : DataMapper<ImageEntity, ImageModel>() {
    override fun transform(input: ImageEntity?): ImageModel? {
        return if (input == null) null else {
            ImageModel(input.text, input.width, input.height, input.source)
        }
    }
}
