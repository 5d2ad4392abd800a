/*
 * Maps a response reader to a CipPriceFragment by handing all parsing to
 * CipPriceFragment.fromReader.
 */
package app.graphql.cip

import com.apollographql.apollo.api.internal.ResponseReader
import app.cip.price.CipPriceFragment

object CipPriceFragmentAdapter : Function1<ResponseReader, CipPriceFragment> {
    override fun invoke(reader: ResponseReader): CipPriceFragment {
        return CipPriceFragment.fromReader(reader)
    }
}
