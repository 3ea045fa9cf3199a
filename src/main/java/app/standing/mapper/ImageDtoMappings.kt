/*
 * Turns a team's kit or logo fragment into an Image whose url is the fragment's main value. The
 * two public calls forward to private builders of the same shape.
 */
package app.standing.mapper

import app.fragments.TeamStandingFragment
import standings.Image

object ImageDtoMappings {
    fun toKitImage(kit: TeamStandingFragment.Kit): Image {
        return createKitImage(kit)
    }

    fun toLogoImage(logo: TeamStandingFragment.Logo): Image {
        return createLogoImage(logo)
    }

    private fun createKitImage(kit: TeamStandingFragment.Kit): Image {
        return Image(
            url = kit.main
        )
    }

    private fun createLogoImage(logo: TeamStandingFragment.Logo): Image {
        return Image(
            url = logo.main
        )
    }
}
