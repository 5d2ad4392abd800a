/*
 * Holds a collection entry from a GraphQL response: its id, its titles and a banner connection
 * whose page info carries an item count. fromReader reads the top-level fields by index and hands
 * the connection to BannerConnectionReader, which uses PageInfoReader for the page info.
 * marshaller walks the same three levels in the same order. Each level's fields array must
 * therefore stay aligned with both its reader and its writer.
 */
package app.category

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.device.NullChecks

data class BravaRixFragment(
  val __typename: String,
  val id_collection: Int,
  val display_title: String?,
  val name: String,
  val bannerConnection: BannerConnection
) {
  /** Writes the fragment's fields back in the order of fields (Apollo's generated fragments do). */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(fields[0], __typename)
    writer.writeInt(fields[1], id_collection)
    writer.writeString(fields[2], display_title)
    writer.writeString(fields[3], name)
    writer.writeObject(fields[4], ResponseFieldMarshaller.invoke { connectionWriter ->
      connectionWriter.writeString(BannerConnection.fields[0], bannerConnection.__typename)
      // The page info sits two levels deep, so its writer is created inside the connection writer
      // and uses PageInfo.fields.
      connectionWriter.writeObject(BannerConnection.fields[1], ResponseFieldMarshaller.invoke { pageWriter ->
        pageWriter.writeString(PageInfo.fields[0], bannerConnection.pageInfo.__typename)
        pageWriter.writeInt(PageInfo.fields[1], bannerConnection.pageInfo.itemCount)
      })
    })
  }

  companion object Mapper {
    // Response fields, read by index in fromReader; bannerConnection takes query arguments
    @JvmField val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id_collection", "id_collection", null, false, null),
        ResponseField.forString("display_title", "display_title", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
      ResponseField.forObject("bannerConnection", "bannerConnection", mapOf("first" to ("1"), "after" to ("0"),
          "businesses" to (mapOf("kind" to ("Variable"), "variableName" to ("businesses"))),
          "groups" to (mapOf("kind" to ("Variable"), "variableName" to ("groups")))), false, null))

    /**
     * display_title is the only field read without !! or NullChecks.getNonNull, so it alone can
     * end up null in the result.
     */
    fun fromReader(reader: ResponseReader): BravaRixFragment {
      val typename = reader.readString(fields[0])!!
      val idCollection = NullChecks.getNonNull(reader, fields[1])
      val displayTitle = reader.readString(fields[2])
      val name = reader.readString(fields[3])!!
      val bannerConnection = reader.readObject(fields[4], BannerConnectionReader)!!
      return BravaRixFragment(typename, idCollection, displayTitle, name, bannerConnection)
    }

    /**
     * Delegates the nested pageInfo object to PageInfoReader, which reads it with PageInfo.fields.
     */
    object BannerConnectionReader : Function1<ResponseReader, BannerConnection> {
      override fun invoke(reader: ResponseReader): BannerConnection {
        val fields = BannerConnection.fields
        val typename = reader.readString(fields[0])!!
        val pageInfo = reader.readObject(fields[1], PageInfoReader)!!
        return BannerConnection(typename, pageInfo)
      }
    }
  }
  /**
   * Only itemCount is kept from the connection's page info.
   */
  data class PageInfo(
    val __typename: String,
    val itemCount: Int
  ) {
    companion object {
      @JvmField val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forInt("itemCount", "itemCount", emptyMap(), false, emptyList()))
    }
  }

  data class BannerConnection(
    val __typename: String,
    val pageInfo: PageInfo
  ) {
    companion object {
      @JvmField val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", emptyMap(), false, emptyList()))
    }
  }
}
