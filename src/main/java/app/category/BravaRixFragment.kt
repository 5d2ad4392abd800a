package app.category

import q3.p_2
import json.stream.l_2
import util.getNonNull

data class BravaRixFragment(
  val __typename: String,
  val id_collection: Int,
  val display_title: String?,
  val name: String,
  val bannerConnection: BannerConnection
) {
  /**
   * first is 1 and after is 0, while businesses and groups are not literals but refer to query
   * variables of those names.
   */
  companion object Mapper {
    // Response fields, read by index in fromReader; bannerConnection takes query arguments
    @JvmField val fields: Array<p_2> = arrayOf(
        p_2.g.h("__typename", "__typename", false),
      p_2.g.e("id_collection", "id_collection", null, false, null),
        p_2.g.h("display_title", "display_title", true),
        p_2.g.h("name", "name", false),
      p_2.g.g("bannerConnection", "bannerConnection", mapOf("first" to ("1"), "after" to ("0"),
          "businesses" to (mapOf("kind" to ("Variable"), "variableName" to ("businesses"))),
          "groups" to (mapOf("kind" to ("Variable"), "variableName" to ("groups")))), false))

    /**
     * Indices follow the fields order above; display_title is the only value allowed to be null
     * here, every other !! throws NullPointerException.
     */
    fun fromReader(reader: l_2): BravaRixFragment {
      val typename = reader.c(fields[0])!!
      val idCollection = reader.getNonNull(fields[1])
      val displayTitle = reader.c(fields[2])
      val name = reader.c(fields[3])!!
      // bannerConnection is required; its nested reader uses BannerConnection.fields, not the
      // outer array.
      val bannerConnection = reader.h(fields[4], BannerConnectionReader)!!
      return BravaRixFragment(typename, idCollection, displayTitle, name, bannerConnection)
    }

    object BannerConnectionReader : Function1<l_2, BannerConnection> {
      override fun invoke(reader: l_2): BannerConnection {
        val fields = BannerConnection.fields
        val typename = reader.c(fields[0])!!
        // PageInfoReader indexes PageInfo.fields, so itemCount must stay at entry 1 there.
        val pageInfo = reader.h(fields[1], PageInfoReader)!!
        return BannerConnection(typename, pageInfo)
      }
    }
  }
  data class PageInfo(
    val __typename: String,
    val itemCount: Int
  ) {
    companion object {
      @JvmField val fields: Array<p_2> = arrayOf(
          p_2(p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        p_2(p_2.e_2.INT, "itemCount", "itemCount", emptyMap(), false, emptyList()))
    }
  }

  /**
   * Only pageInfo is kept from the connection; no banner items are mapped.
   */
  data class BannerConnection(
    val __typename: String,
    val pageInfo: PageInfo
  ) {
    companion object {
      @JvmField val fields: Array<p_2> = arrayOf(
          p_2(p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        p_2(p_2.e_2.OBJECT, "pageInfo", "pageInfo", emptyMap(), false, emptyList()))
    }
  }
}
