/*
 * Builds a LogoModel from an Image by copying its url, the only field carried across.
 */
package app.standing.mapper

import etalon.sports.ru.standing.model.LogoModel
import standings.Image

object ImageModelMappings {
    fun toLogoModel(image: Image): LogoModel {
        return createLogoModel(image)
    }

    private fun createLogoModel(image: Image): LogoModel {
        return LogoModel(
            url = image.url
        )
    }
}
