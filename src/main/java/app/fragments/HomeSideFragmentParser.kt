package app.fragments

import x.o_2

/**
 * Same body as ReaderItemParser; both delegate to SideFragment.read.
 */
internal object HomeSideFragmentParser : Function1<o_2, SideFragment> {
    public override fun invoke(reader: o_2): SideFragment = SideFragment.read(reader)
}
