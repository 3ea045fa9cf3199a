package app.fragments

import app.fragments.TeamStatFragment.Player
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes Player.read as a Function1 over ResponseReader.
 */
internal object NodeParser : Function1<ResponseReader, TeamStatFragment.Player> {
    public override fun invoke(reader: ResponseReader): Player = Player(reader)
}
