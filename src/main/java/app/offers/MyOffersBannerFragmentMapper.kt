/*
 * Reads a VirtualArticleFragment by passing the reader straight to VirtualArticleFragment.invoke.
 */
package app.offers

import app.media3.VirtualArticleFragment
import com.apollographql.apollo.api.internal.ResponseReader
object MyOffersBannerFragmentMapper : (ResponseReader) -> VirtualArticleFragment {
    override fun invoke(reader: ResponseReader): VirtualArticleFragment {
        return VirtualArticleFragment.invoke(reader)
    }
}
