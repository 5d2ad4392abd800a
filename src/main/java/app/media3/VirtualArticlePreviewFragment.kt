package app.media3

import app.voucher.model.IdentifierType
import app.voucher.model.RepeatType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An offer as the my-offers lists show it (the document's fragment VirtualArticlePreviewFragment,
 * written from the queries that spread it and their readers: no file held it). Only per_count,
 * top_media and the four prices can be null.
 */
data class VirtualArticlePreviewFragment(
    val __typename: String,
    val id_virtual_article: Int,
    val name: String,
    val repeat_type: RepeatType,
    val per_count: Int?,
    val count_current: Int,
    val top_media: Top_media?,
    val new_price_tax: Double?,
    val new_price: Double?,
    val old_price_tax: Double?,
    val old_price: Double?,
    val expire_at: Any
) {
    data class Top_media(val __typename: String, val fragments: Fragments) {
        data class Fragments(val mediaFragment: MediaFragment)
    }

    class Factory {
        /** Reads FIELDS by position; a missing required value throws. */
        fun map(reader: ResponseReader): VirtualArticlePreviewFragment = VirtualArticlePreviewFragment(
            reader.readString(FIELDS[0])!!,
            reader.readInt(FIELDS[1])!!,
            reader.readString(FIELDS[2])!!,
            reader.readString(FIELDS[3])!!.let { raw -> RepeatType.values().find { it.rawValue == raw } ?: RepeatType.UNKNOWN__ },
            reader.readInt(FIELDS[4]),
            reader.readInt(FIELDS[5])!!,
            reader.readObject(FIELDS[6]) { media ->
                Top_media(
                    media.readString(FIELDS[0])!!,
                    Top_media.Fragments(media.readFragment(MEDIA_FRAGMENT, MediaFragmentMapper)!!)
                )
            },
            reader.readDouble(FIELDS[7]),
            reader.readDouble(FIELDS[8]),
            reader.readDouble(FIELDS[9]),
            reader.readDouble(FIELDS[10]),
            reader.readCustomType<Any>(FIELDS[11] as ResponseField.CustomTypeField)!!
        )
    }

    companion object {
        val FACTORY = Factory()

        private val MEDIA_FRAGMENT = ResponseField.forFragment("__typename", "__typename", emptyList())

        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id_virtual_article", "id_virtual_article", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forEnum("repeat_type", "repeat_type", null, false, null),
            ResponseField.forInt("per_count", "per_count", null, true, null),
            ResponseField.forInt("count_current", "count_current", null, false, null),
            ResponseField.forObject("top_media", "top_media", null, true, null),
            ResponseField.forDouble("new_price_tax", "new_price_tax", null, true, null),
            ResponseField.forDouble("new_price", "new_price", null, true, null),
            ResponseField.forDouble("old_price_tax", "old_price_tax", null, true, null),
            ResponseField.forDouble("old_price", "old_price", null, true, null),
            ResponseField.forCustomType("expire_at", "expire_at", null, false, IdentifierType.UNIXTIME, null)
        )
    }
}
