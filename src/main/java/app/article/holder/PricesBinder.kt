/*
 * Fills the date and delta texts from a price item and colours the date text according to the
 * request kind.
 */
package app.article.holder

import app.model4.RequestKind
import app.prices.PriceItem
import com.quarirel.mojemetrosk.R

/**
 * Applies price values to the view holder.
 */
internal class PricesBinder(
	private val holder: ArticleViewHolder,
) {
	suspend operator fun invoke(value: Pair<RequestKind?, PriceItem>) {
		val (requestKind, priceItem) = value

		// For example, a name of A and a subtitle of B give the text A / B.
		holder.binding.dateText.text = String.format("%s / %s", priceItem.name, priceItem.subtitle)

		holder.binding.deltaText.text = priceItem.type

		// Price color depends on the request kind
		val priceColor = holder.itemView.context.theme.obtainStyledAttributes(
			intArrayOf(
				when (requestKind) {
					// Only ACTION picks the badge attribute, and every other kind, including null,
					// picks special.
					RequestKind.ACTION -> R.attr.badge
					else -> R.attr.special
				},
			),
		).run {
			// If the theme lacks the attribute, the colour falls back to 0; recycle releases the
			// typed array before the value is used.
			val color = getColor(0, 0)
			recycle()
			color
		}

		holder.binding.dateText.setTextColor(priceColor)

	}
}
