package app.graphql.cip

import app.cip.price.CipPriceFragment

/**
 * Hands the reader straight to CipPriceFragment.read and adds no checks of its own.
 */
object CipPriceFragmentAdapter : Function1<s3.l_2, CipPriceFragment> {
    override fun invoke(reader: s3.l_2): CipPriceFragment {
        return CipPriceFragment.read(reader)
    }
}
