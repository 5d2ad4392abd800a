/*
 * Holds a parsed offer banner with its nested objects, plus the ResponseField tables that the
 * mappers read by position. Each nested type keeps its own FIELDS array, and ChildMapper,
 * LimitedOfferDataMapper and TopMediaMapper each read one nested object with the matching array.
 */
package app.media3

import app.voucher.model.IdentifierType
import com.apollographql.apollo.api.ResponseField

data class MyOffersBannerFragment(

	val __typename: String,
	val id_virtual_article: Int,
	val man_virtual: String,
	val man: String,
	val name: String,
	val description: String,
	val top_media: Top_media?,
	val limitedOfferData: LimitedOfferData?,
	val expire_at: kotlin.Any,
	val child: Child?

) {
	companion object {
		/**
		 * The fourth argument marks a field optional; only top_media, limitedOfferData and child
		 * are, which matches the three nullable properties. expire_at is read as the UNIXTIME
		 * custom type, hence the Any property.
		 */
		val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forInt("id_virtual_article", "id_virtual_article", null, false, null),
			ResponseField.forString("man_virtual", "man_virtual", null, false, null),
			ResponseField.forString("man", "man", null, false, null),
			ResponseField.forString("name", "name", null, false, null),
			ResponseField.forString("description", "description", null, false, null),
			ResponseField.forObject("top_media", "top_media", null, true, null),
			ResponseField.forObject("limitedOfferData", "limitedOfferData", null, true, null),
			ResponseField.forCustomType("expire_at", "expire_at", null, false, IdentifierType.UNIXTIME, null),
			ResponseField.forObject("child", "child", null, true, null))
	}
	/**
	 * Typename plus a MediaFragment embedded as a fragment; TopMediaMapper reads FIELDS[0] and
	 * then Fragments.FIELDS[0].
	 */
	data class Top_media(

		val `__typename`: String,
		val fragments: Fragments

	) {
		companion object {
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null))
		}
		data class Fragments(

			val mediaFragment: MediaFragment

		) {
			companion object {
				val FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null))
			}}}
	/**
	 * Its FIELDS use the capitalized response names Count and Redeemed, while the properties are
	 * lowercase.
	 */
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
	/**
	 * ChildMapper reads these by index, so reordering FIELDS changes which value lands in which
	 * property.
	 */
	data class Child(

		val __typename: String,
		val per_count: Int?,
		val count_current: Int

	) {
		companion object {
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("per_count", "per_count", null, true, null),
				ResponseField.forInt("count_current", "count_current", null, false, null))
		}}

}
