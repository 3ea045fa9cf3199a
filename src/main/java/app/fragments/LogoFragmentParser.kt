package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes LogoFragment.read as a Function1 over ResponseReader.
 */
internal object LogoFragmentParser : Function1<ResponseReader, LogoFragment> {
    public override fun invoke(reader: ResponseReader): LogoFragment = LogoFragment.map(reader)
}
