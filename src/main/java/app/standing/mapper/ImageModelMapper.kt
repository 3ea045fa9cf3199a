/*
 * Adapts Image to LogoModel for the DataMapper base. Null input returns null; any other input goes
 * to ImageModelMappings.
 */
package app.standing.mapper

import app.base.DataMapper
import etalon.sports.ru.standing.model.LogoModel
import standings.Image

class ImageModelMapper : DataMapper<Image, LogoModel>() {
    override fun transform(input: Image?): LogoModel? {
        if (input == null) return null
        return ImageModelMappings.toLogoModel(input)
    }
}
