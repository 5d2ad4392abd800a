/*
 * Builds a MediaDataItemFragment from a ResponseReader positioned on one object, reading each
 * value through the matching index of MediaDataItemFragment.FIELDS.
 */
package app.media3

import com.apollographql.apollo.api.internal.ResponseReader
import app.camera.AttributeTypeMapper
import app.device.NullChecks
import app.voucher.model.MediaTypeMapper

object MediaDataItemFragmentMapper: Function1<ResponseReader, MediaDataItemFragment> {
    /**
     * The required strings are forced with !!, so a missing value throws NullPointerException. The
     * three optional Ints pass through as null. The raw media_type string is compared with
     * MediaTypeMapper.rawValue of each entry from AttributeTypeMapper.values(4), and the first
     * match is stored.
     */
    override fun invoke(reader: ResponseReader): MediaDataItemFragment =
        MediaDataItemFragment(
            __typename = reader.readString(MediaDataItemFragment.FIELDS[0])!!,
            id_media_data_item = NullChecks.getNonNull(reader, MediaDataItemFragment.FIELDS[1]),
            // an unmatched media type value falls back to constant 4
            media_type = reader.readString(MediaDataItemFragment.FIELDS[2])!!.let { raw ->
                AttributeTypeMapper.values(4).firstOrNull { MediaTypeMapper.rawValue(it) == raw } ?: 4
            },
            url = reader.readString(MediaDataItemFragment.FIELDS[3])!!,
            video_id = reader.readInt(MediaDataItemFragment.FIELDS[4]),
            height = reader.readInt(MediaDataItemFragment.FIELDS[5]),
            width = reader.readInt(MediaDataItemFragment.FIELDS[6]),
        )
}
