/*
 * DataMapper from a Logo fragment to Image. A null logo gives null; others go through
 * ImageDtoMappings.toLogoImage.
 */
package app.standing.mapper

import app.base.DataMapper
import app.fragments.TeamStandingFragment
import standings.Image

class LogoImageMapper : DataMapper<TeamStandingFragment.Logo, Image>() {
    override fun transform(input: TeamStandingFragment.Logo?): Image? {
        if (input == null) return null
        return ImageDtoMappings.toLogoImage(input)
    }
}
