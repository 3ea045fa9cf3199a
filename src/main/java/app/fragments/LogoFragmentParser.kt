package app.fragments

import x.o_2

/**
 * Stateless singleton that exposes LogoFragment.read as a Function1 over o_2.
 */
internal object LogoFragmentParser : Function1<o_2, LogoFragment> {
    public override fun invoke(reader: o_2): LogoFragment = LogoFragment.read(reader)
}
