package app.fragments

import app.fragments.TeamStatFragment.Home
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes Home.read as a Function1 over ResponseReader.
 */
internal object HomeParser : Function1<ResponseReader, Home> {
    public override fun invoke(reader: ResponseReader): Home = Home(reader)
}
