/*
 * Wraps the kit conversion in a DataMapper. A null kit gives null; any other kit goes to
 * ImageDtoMappings.toKitImage.
 */
package app.standing.mapper

import app.base.DataMapper
import app.fragments.TeamStandingFragment
import standings.Image

class KitImageMapper : DataMapper<TeamStandingFragment.Kit, Image>() {
    override fun transform(input: TeamStandingFragment.Kit?): Image? {
        if (input == null) return null
        return ImageDtoMappings.toKitImage(input)
    }
}
