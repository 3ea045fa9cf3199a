package app.fragments

import app.fragments.TeamStatFragment.AsStatTopAssist
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes AsStatTopAssist.read as a Function1 over ResponseReader.
 */
internal object AsStatTopAssistParser : Function1<ResponseReader, AsStatTopAssist> {
    public override fun invoke(reader: ResponseReader): AsStatTopAssist = AsStatTopAssist(reader)
}
