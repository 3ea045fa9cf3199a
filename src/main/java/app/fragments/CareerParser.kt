package app.fragments

import app.fragments.TeamStatFragment.Career
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes Career.read as a Function1 over ResponseReader.
 */
internal object CareerParser : Function1<ResponseReader, Career> {
    public override fun invoke(reader: ResponseReader): Career = Career(reader)
}
