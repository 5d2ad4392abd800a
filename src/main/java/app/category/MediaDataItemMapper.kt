/*
 * Builds a MediaDataItemFragment by reading RESPONSE_FIELDS in index order. The __typename and url
 * must be present, the id goes through NullChecks.getNonNull, and video_id, height and width are
 * read without a null check.
 */
package app.category

import app.api.graphql.MediaDataType
import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader
object MediaDataItemMapper : Function1<ResponseReader, MediaDataItemFragment> {
  override fun invoke(reader: ResponseReader): MediaDataItemFragment {
    return MediaDataItemFragment(__typename = reader.readString(MediaDataItemFragment.RESPONSE_FIELDS[0])!!,id_media_data_item = NullChecks.getNonNull(reader, MediaDataItemFragment.RESPONSE_FIELDS[1]),type = MediaDataItemFragment.RESPONSE_FIELDS[2].let {
        // Calls MediaDataType.toName with 1-based positions, so the entry with ordinal 0 matches
        // when toName(1) equals the raw string.
        val type = reader.readString(it)!!.run { MediaDataType.values().find { MediaDataType.toName(it.ordinal + 1) == this } }
        // Unknown raw values fall back to the last entry
        type ?: MediaDataType.values().last()
      },url = reader.readString(MediaDataItemFragment.RESPONSE_FIELDS[3])!!,video_id = reader.readString(MediaDataItemFragment.RESPONSE_FIELDS[4]),height = reader.readInt(MediaDataItemFragment.RESPONSE_FIELDS[5]),width = reader.readInt(MediaDataItemFragment.RESPONSE_FIELDS[6]))
  }
}
