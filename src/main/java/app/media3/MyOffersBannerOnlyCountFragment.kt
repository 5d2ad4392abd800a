/*
 * A reduced banner fragment carrying only the article id and the limited-offer counter;
 * OnlyCountLimitedOfferDataMapper reads the nested LimitedOfferData with the FIELDS array declared
 * inside it.
 */
package app.media3

import com.apollographql.apollo.api.ResponseField

data class MyOffersBannerOnlyCountFragment(

	val __typename: String,
	val id_virtual_article: Int,
	val limitedOfferData: LimitedOfferData?

) {
	companion object {
		/**
		 * limitedOfferData is the only optional field, so it is the only nullable property.
		 */
		val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forInt("id_virtual_article", "id_virtual_article", null, false, null),
			ResponseField.forObject("limitedOfferData", "limitedOfferData", null, true, null))
	}

	data class LimitedOfferData(
		val __typename: String,
		val count: Int,
		val redeemed: Boolean
	) {
		companion object {
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("Count", "Count", null, false, null),
				ResponseField.forBoolean("Redeemed", "Redeemed", null, false, null))
		}}

}
