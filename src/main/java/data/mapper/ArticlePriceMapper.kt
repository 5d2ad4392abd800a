/*
 * Copies a price fragment's tax, price, validity and article id fields into a new ArticleEntity.
 */
package data.mapper

import app.catalog2.ArticleEntity
import app.cip.price.CipPriceFragment

object ArticlePriceMapper {
fun toArticlePrice(fragment: CipPriceFragment): ArticleEntity {
	// Both validity casts throw if the fragment holds null or a non-Long value.
	return ArticleEntity(
		unitTax = fragment.unitTax,
		unit = fragment.unit,
		munitTax = fragment.munitTax,
		munit = fragment.munit,
		packTax = fragment.packTax,
		pack = fragment.pack,
		validityFrom = fragment.validityFrom as Long,
		validityTo = fragment.validityTo as Long,
		articleId = fragment.idArticle
	)
}
}
