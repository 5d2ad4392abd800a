package app.media3

import app.camera.AttributeTypeMapper
import app.device.NullChecks
import app.voucher.model.MediaTypeMapper

/**
 * Reads fields by index from MediaDataItemFragment.FIELDS. A missing __typename,
 * id_media_data_item, media_type or url throws. video_id, height and width stay null when absent.
 */
object MediaDataItemFragmentMapper: Function1<s3.l_2, MediaDataItemFragment> {
    override fun invoke(reader: s3.l_2): MediaDataItemFragment =
        MediaDataItemFragment(
            __typename = reader.c(MediaDataItemFragment.FIELDS[0])!!,
            id_media_data_item = NullChecks.nonNull(reader, MediaDataItemFragment.FIELDS[1]),
            // an unmatched media type value falls back to constant 4
            media_type = reader.c(MediaDataItemFragment.FIELDS[2])!!.let { raw ->
                AttributeTypeMapper.values(4).firstOrNull { MediaTypeMapper.rawValue(it) == raw } ?: 4
            },
            url = reader.c(MediaDataItemFragment.FIELDS[3])!!,
            video_id = reader.e(MediaDataItemFragment.FIELDS[4]),
            height = reader.e(MediaDataItemFragment.FIELDS[5]),
            width = reader.e(MediaDataItemFragment.FIELDS[6]),
        )
}
