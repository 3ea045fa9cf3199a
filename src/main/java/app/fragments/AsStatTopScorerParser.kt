package app.fragments

import app.fragments.TeamStatFragment.AsStatTopScorer
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes AsStatTopScorer.read as a Function1 over ResponseReader.
 */
internal object AsStatTopScorerParser : Function1<ResponseReader, AsStatTopScorer> {
    public override fun invoke(reader: ResponseReader): AsStatTopScorer = AsStatTopScorer(reader)
}
