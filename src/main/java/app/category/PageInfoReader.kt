package app.category

import app.category.BravaRixFragment.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader
import util.getNonNull

/**
 * Indices follow PageInfo.fields; a null __typename or itemCount fails the read.
 */
object PageInfoReader : Function1<ResponseReader, PageInfo> {
  override fun invoke(reader: ResponseReader): PageInfo {
    val fields = PageInfo.fields
    val typename = reader.readString(fields[0])!!
    val itemCount = reader.getNonNull(fields[1])
    return PageInfo(typename, itemCount)
  }
}
