package app.fragments

import app.fragments.TeamStatFragment.Avatar
import x.o_2

/**
 * Stateless singleton that exposes Avatar.read as a Function1 over o_2.
 */
internal object AvatarParser : Function1<o_2, Avatar> {
    override fun invoke(reader: o_2): Avatar = Avatar.read(reader)
}
