/*
 * Parses an offer category from a response reader: map reads each FIELDS entry in order, converts
 * the raw offers type string to OfferType, and builds the media list by handing each list item to
 * MediaListItemMapper, which parses the embedded MediaFragment. All seven fields are required, so
 * any null read throws.
 */
package app.media3

import app.voucher.model.IdentifierType
import app.voucher.model.OfferType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class OfferCategoryFragment(

	val __typename: String,
	val id: String,
	val name: String,
	val offersCount: Int,
	val offersType: OfferType,
	val promoted: Boolean,
	val mediaList: List<MediaList>

) {
	companion object Mapper {
		val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forCustomType("Id", "Id", null, false, IdentifierType.ID, null),
			ResponseField.forString("Name", "Name", null, false, null),
			ResponseField.forInt("OffersCount", "OffersCount", null, false, null),
			ResponseField.forEnum("OffersType", "OffersType", null, false, null),
			ResponseField.forBoolean("Promoted", "Promoted", null, false, null),
			ResponseField.forList("MediaList", "MediaList", null, false, null))

		fun map(reader: ResponseReader): OfferCategoryFragment {
			val `__typename` = reader.readString(field = FIELDS[0])!!
			// FIELDS[1] is built with forCustomType, so the cast holds; the ID custom type is read
			// as a String.
			val id = reader.readCustomType<String>(field = FIELDS[1] as ResponseField.CustomTypeField)!!
			val name = reader.readString(field = FIELDS[2])!!
			val offersCount = reader.readInt(field = FIELDS[3])!!
			val offersTypeRaw = reader.readString(field = FIELDS[4])!!
			val promoted = reader.readBoolean(field = FIELDS[5])!!
			// Both the list and each element must be non-null; a null item throws during the map
			// step.
			val mediaList = reader.readList<MediaList>(field = FIELDS[6]) { listItemReader ->
				listItemReader.readObject(MediaListItemMapper)
			}!!.map { it!! }
			// A raw value that no OfferType constant's rawValue equals maps to OfferType.UNKNOWN__
			// instead of throwing.
			return OfferCategoryFragment(`__typename` = `__typename`,
				id = id, name = name,
				offersCount = offersCount,
				offersType = OfferType.values().firstOrNull { it.rawValue == offersTypeRaw } ?: OfferType.UNKNOWN__,
				promoted = promoted, mediaList = mediaList)
		}
	}

	data class MediaList(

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

}
