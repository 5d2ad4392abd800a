package app.category

import app.category.BravaRixFragment.PageInfo
import json.stream.l_2
import util.getNonNull

/**
 * Indices follow PageInfo.fields; a null __typename or itemCount fails the read.
 */
object PageInfoReader : Function1<l_2, PageInfo> {
  override fun invoke(reader: l_2): PageInfo {
    val fields = PageInfo.fields
    val typename = reader.c(fields[0])!!
    val itemCount = reader.getNonNull(fields[1])
    return PageInfo(typename, itemCount)
  }
}
