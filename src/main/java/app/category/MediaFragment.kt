/*
 * Holds one media item from a GraphQL response and converts it both ways: the companion's invoke
 * reads FIELDS in index order, and marshaller writes the same fields back. Both directions index
 * FIELDS by position, so reordering the array changes which field each read or write uses. The
 * nested data object carries its own __typename beside a MediaDataItemFragment, which
 * MediaDataItemMapper builds when reading. When writing, that item's fields are written inline
 * into the data object rather than through a separate marshaller.
 */
package app.category

import app.blacklist.BooleanFieldReader
import app.device.NullChecks
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Generated GraphQL fragment
 */
data class MediaFragment(
  public val __typename: String,
  public val id_media_item: Int,
  public val display_top: Boolean,
  public val order_index: Int,
  public val data: Data
) {
  /** Writes the fragment's fields back in the order of FIELDS, its data with the media data item's fields. */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeInt(FIELDS[1], id_media_item)
    writer.writeBoolean(FIELDS[2], display_top)
    writer.writeInt(FIELDS[3], order_index)
    // The nested writer puts the item's fields directly next to data's __typename, using indexes 1
    // to 6 of MediaDataItemFragment.RESPONSE_FIELDS. Index 0, the item's own __typename, is not
    // written; only data's __typename from Data.FIELDS[0] is.
    writer.writeObject(FIELDS[4], ResponseFieldMarshaller.invoke { dataWriter ->
      val item = data.fragments.mediaDataItemFragment
      dataWriter.writeString(Data.FIELDS[0], data.__typename)
      dataWriter.writeInt(MediaDataItemFragment.RESPONSE_FIELDS[1], item.id_media_data_item)
      dataWriter.writeString(MediaDataItemFragment.RESPONSE_FIELDS[2], item.type.name)
      dataWriter.writeString(MediaDataItemFragment.RESPONSE_FIELDS[3], item.url)
      dataWriter.writeString(MediaDataItemFragment.RESPONSE_FIELDS[4], item.video_id)
      dataWriter.writeInt(MediaDataItemFragment.RESPONSE_FIELDS[5], item.height)
      dataWriter.writeInt(MediaDataItemFragment.RESPONSE_FIELDS[6], item.width)
    })
  }

  data class Data(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    data class Fragments(
      public val mediaDataItemFragment: MediaDataItemFragment
    ) {
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", emptyList()))
      }
    }

    public companion object {
      /**
       * Both entries describe the same __typename string, and the reader and marshaller here use
       * only index 0.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(),
          false, emptyList()))
    }
  }

  public companion object {
    public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forInt("id_media_item", "id_media_item", null, false, null),
        ResponseField.forBoolean("display_top", "display_top", null, false, null),
        ResponseField.forInt("order_index", "order_index", null, false, null),
        ResponseField.forObject("data", "data", null, false, null))

    /**
     * Maps response reader into [MediaFragment] using provided [ResponseReader]
     */
    public operator fun invoke(reader: ResponseReader): MediaFragment {
      val __typename = reader.readString(FIELDS[0])!!
      val idMediaItem = NullChecks.getNonNull(reader, FIELDS[1])
      val displayTop = BooleanFieldReader.read(reader, FIELDS[2])
      val orderIndex = NullChecks.getNonNull(reader, FIELDS[3])
      // A missing data object makes the !! below throw. The lambda's reader shadows the outer one
      // and reads only inside the data object.
      val data = reader.readObject<Data>(FIELDS[4]) { reader ->
        val __typename = reader.readString(Data.FIELDS[0])!!
        val fragments = Data.Fragments(mediaDataItemFragment =
            reader.readFragment(Data.Fragments.FIELDS[0], MediaDataItemMapper)!!)
        Data(__typename = __typename, fragments = fragments)
      }!!
      return MediaFragment(__typename = __typename, id_media_item = idMediaItem, display_top =
          displayTop, order_index = orderIndex, data = data)
    }
  }
}
