/*
 * Holds one media entry parsed from a GraphQL response and keeps its enum type as an Int. The
 * companion's read turns the enum name into that Int by comparing it with MediaDataType.toName of
 * each candidate from AttributeTypeMapper.values(4). marshaller and toString turn the Int back
 * into a name with MediaDataType.toName. Both directions index the shared FIELDS table by
 * position.
 */
package app.category

import app.api.graphql.MediaDataType
import app.camera.AttributeTypeMapper
import app.device.NullChecks
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * videoId, height and width are nullable, matching the three FIELDS entries declared optional, and
 * the rest are required.
 */
data class ElasticMediaFragment(
        val __typename: String,
        val orderIndex: Int,
        val type: Int,
        val url: String,
        val videoId: String?,
        val height: Int?,
        val width: Int?
) {
    /** Writes the fragment's fields back in the order of FIELDS (Apollo's generated fragments do). */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], orderIndex)
        // type is stored as an Int, so it is mapped back to its enum name before writing, because
        // FIELDS[2] is declared as an enum.
        writer.writeString(FIELDS[2], MediaDataType.toName(type))
        writer.writeString(FIELDS[3], url)
        writer.writeString(FIELDS[4], videoId)
        // height and width may be null, and in that case they are written as null.
        writer.writeInt(FIELDS[5], height)
        writer.writeInt(FIELDS[6], width)
    }

    /**
     * Shows type by its name rather than by the stored Int.
     */
    override fun toString(): String =
            "ElasticMediaFragment(__typename=$__typename, order_index=$orderIndex, " +
                    "type=${MediaDataType.toName(type)}, url=$url, video_id=$videoId, height=$height, width=$width)"

    companion object {
        fun read(reader: ResponseReader): ElasticMediaFragment {
            val __typename = reader.readString(FIELDS[0])!!
            // Reads follow FIELDS indices 0 to 6, the same order marshaller writes them in.
            val orderIndex = NullChecks.getNonNull(reader, FIELDS[1])
            // Raw values without a matching type fall back to type 4
            val type = reader.readString(FIELDS[2])!!.let { name ->
                AttributeTypeMapper
                    .values(4)
                    .firstOrNull { MediaDataType.toName(it) == name }
                    ?: 4
            }
            val url = reader.readString(FIELDS[3])!!
            val videoId = reader.readString(FIELDS[4])
            // The nullable ints are read with readInt directly, so a missing height or width stays
            // null instead of going through NullChecks.
            val height = reader.readInt(FIELDS[5])
            val width = reader.readInt(FIELDS[6])

            return ElasticMediaFragment(
                    __typename = __typename,
                    orderIndex = orderIndex,
                    type = type,
                    url = url,
                    videoId = videoId,
                    height = height,
                    width = width
            )
        }

        /**
         * Entries 4 to 6 are optional, matching the nullable properties.
         */
        val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("order_index", "order_index", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forString("video_id", "video_id", null, true, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null)
        )
    }
}
