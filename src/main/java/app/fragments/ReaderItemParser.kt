/*
 * Builds a SideFragment straight from the reader, the same way HomeSideFragmentParser does.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReaderItemParser : Function1<ResponseReader, SideFragment> {
    public override fun invoke(reader: ResponseReader): SideFragment = SideFragment(reader)
}
