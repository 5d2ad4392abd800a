/*
 * Holds one media item as read from a GraphQL response. Its FIELDS array is read by position by
 * MediaDataItemFragmentMapper, so its order fixes which index means which field. toString shows
 * media_type through MediaTypeMapper.displayName instead of the raw integer.
 */
package app.media3

import com.apollographql.apollo.api.ResponseField
import app.voucher.model.MediaTypeMapper

data class MediaDataItemFragment(
    val __typename: String,
    val id_media_data_item: Int,
    val media_type: Int,
    val url: String,
    val video_id: Int?,
    val height: Int?,
    val width: Int?,
) {
    /**
     * Starts from the hash of __typename and folds in each property with multiplier 31, in
     * declaration order. A null nullable field adds 0, the same as an Int value of 0, since
     * 0.hashCode() is 0.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id_media_data_item
        result = 31 * result + media_type
        result = 31 * result + url.hashCode()
        result = 31 * result + (video_id?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "MediaDataItemFragment(__typename=$__typename, " +
            "id_media_data_item=$id_media_data_item, media_type=${MediaTypeMapper.displayName(media_type)}, url=$url, " +
            "video_id=$video_id, height=$height, width=$width)"

    companion object {
        val FACTORY: Creator = Creator()

        /**
         * The indices here are what the mapper reads: 0 __typename, 1 id, 2 media_type, 3 url, 4
         * video_id, 5 height, 6 width. The fourth argument is the optional flag, true only for the
         * three nullable Int properties.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id_media_data_item", "id_media_data_item",
                null, false, null),
            ResponseField.forEnum("media_type", "media_type", null, false, null),
            ResponseField.forString("url", "url", null, false, null),
            ResponseField.forInt("video_id", "video_id", null, true, null),
            ResponseField.forInt("height", "height", null, true, null),
            ResponseField.forInt("width", "width", null, true, null)
        )
    }

    class Creator
}
