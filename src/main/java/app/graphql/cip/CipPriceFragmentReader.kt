package app.graphql.cip

import app.cip.price.CipPriceFragment

/**
 * Does the same delegation as CipPriceFragmentAdapter; NodeAdapter uses this one for the fragment.
 */
object CipPriceFragmentReader : Function1<s3.l_2, CipPriceFragment> {
    override fun invoke(reader: s3.l_2): CipPriceFragment {
        return CipPriceFragment.read(reader)
    }
}
