package app.fragments

import app.fragments.TeamStatFragment.Avatar
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes Avatar.read as a Function1 over ResponseReader.
 */
internal object AvatarParser : Function1<ResponseReader, Avatar> {
    override fun invoke(reader: ResponseReader): Avatar = Avatar(reader)
}
