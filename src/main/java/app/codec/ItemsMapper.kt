/*
 * Reads one Items page in FIELDS order: typename, then the PageInfo object through
 * DeviceFilterMapper, then the Edges list through GetUserFilterMaxMapper. The list and each
 * element must be non-null or `!!` throws, and elements are copied in order.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object ItemsMapper : (ResponseReader) -> GetInvoiceItemsByIdQuery.Items {
  override fun invoke(reader: ResponseReader): GetInvoiceItemsByIdQuery.Items {
    val fields = GetInvoiceItemsByIdQuery.Items.FIELDS
    val typename = reader.readString(fields[0])!!
    val pageInfo = reader.readObject(
      fields[1],
      DeviceFilterMapper
    )!!
    val edgeList = reader.readList(
      fields[2],
      GetUserFilterMaxMapper
    )!!
    val edges = ArrayList<GetInvoiceItemsByIdQuery.Edge>(edgeList.size)
    for (item in edgeList) {
      val edge = item!!
      edges.add(edge)
    }
    return GetInvoiceItemsByIdQuery.Items(typename, pageInfo, edges)
  }
}
