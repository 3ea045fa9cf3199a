/*
 * Turns a Logo into an ImageSet that carries only its url; a null input gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.Logo
import app.model.ImageSet

class LogoMapper : DataMapper<Logo, ImageSet>() {
    override fun transform(input: Logo?): ImageSet? {
        return if (input == null){
            null
        } else {
            input.mapLogo()
        }
    }
}
