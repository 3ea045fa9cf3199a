/*
 * Wraps a Logo's url as the only ImageSet argument.
 */
package app.mapper6

import app.content.Logo
import app.model.ImageSet

private fun Logo.buildLogo(): ImageSet = ImageSet(url)

fun Logo.mapLogo(): ImageSet = this.buildLogo()
