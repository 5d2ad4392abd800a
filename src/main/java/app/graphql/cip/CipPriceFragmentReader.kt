/*
 * Parses a CipPriceFragment via CipPriceFragment.fromReader; NodeAdapter passes it to readFragment
 * for each node.
 */
package app.graphql.cip

import com.apollographql.apollo.api.internal.ResponseReader
import app.cip.price.CipPriceFragment

object CipPriceFragmentReader : Function1<ResponseReader, CipPriceFragment> {
    override fun invoke(reader: ResponseReader): CipPriceFragment {
        return CipPriceFragment.fromReader(reader)
    }
}
