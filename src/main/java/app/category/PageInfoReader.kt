/*
 * Builds BravaRixFragment.PageInfo by index from PageInfo.fields. BannerConnectionReader passes it
 * to readObject for the connection's pageInfo field, and a null __typename throws.
 */
package app.category

import app.category.BravaRixFragment.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader
import app.device.NullChecks

object PageInfoReader : Function1<ResponseReader, PageInfo> {
  override fun invoke(reader: ResponseReader): PageInfo {
    val fields = PageInfo.fields
    val typename = reader.readString(fields[0])!!
    val itemCount = NullChecks.getNonNull(reader, fields[1])
    return PageInfo(typename, itemCount)
  }
}
