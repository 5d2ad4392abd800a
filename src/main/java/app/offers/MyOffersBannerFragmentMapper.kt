package app.offers

import app.media3.VirtualArticleFragment
import mapping.ResponseReader

/**
 * Hands the same reader straight to VirtualArticleFragment.invoke.
 */
object MyOffersBannerFragmentMapper : (ResponseReader) -> VirtualArticleFragment {
    override fun invoke(reader: ResponseReader): VirtualArticleFragment {
        return VirtualArticleFragment.invoke(reader)
    }
}
