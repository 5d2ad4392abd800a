/*
 * Opens the voucher-article detail screen for a card, fetching that destination's handler from the
 * fragment's navigation manager and passing the card id plus two derived values.
 */
package myoffers.detail

import androidx.core.os.bundleOf
import app.navigation.Destination
import card.model.CardEntity

class OpenVoucherArticleAction(
    private val owner: MyOffersDetailFragment,
) : (CardEntity) -> Unit {

    override fun invoke(article: CardEntity) {
        val handler = owner.navigationManager.getHandler(
            Destination.MY_OFFERS_VOUCHER_ARTICLE_DETAIL,
        )
        handler(
            owner.requireContext(),
            bundleOf(
                "SHARE_ID" to article.id,
                "SHARE_DATA" to if ((article.latitude ?: 0.0) > (article.radius ?: 0.0)) {
                    article.radius
                } else {
                    article.latitude
                },
                "SHARE_DATA2" to if ((article.longitude ?: 0.0) > (article.accuracy ?: 0.0)) {
                    article.accuracy
                } else {
                    article.longitude
                },
            ),
        )
    }
}
