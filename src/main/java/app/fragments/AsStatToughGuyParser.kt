package app.fragments

import app.fragments.TeamStatFragment.AsStatToughGuy
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes AsStatToughGuy.read as a Function1 over ResponseReader.
 */
internal object AsStatToughGuyParser : Function1<ResponseReader, AsStatToughGuy> {
    public override fun invoke(reader: ResponseReader): AsStatToughGuy = AsStatToughGuy(reader)
}
