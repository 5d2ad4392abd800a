/*
 * Writes a price into the holder's left-to-buy text as "name / subtitle".
 */
package app.article.holder

import app.prices.PriceItem

class PriceTextUpdater(private val viewHolder: ArticleViewHolder) {
    suspend operator fun invoke(price: PriceItem) {
        viewHolder.binding.leftToBuyText.text = String.format("%s / %s", price.name, price.subtitle)
    }
}
