/*
 * Builds GetContactCategoryByIdQuery.PageInfo from a reader. The string at index 0 must be
 * non-null, while the Int at index 1 stays nullable, so a missing count becomes null instead of
 * throwing.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object PageInfoMapper :
  Lambda<GetContactCategoryByIdQuery.PageInfo>(1),
  (ResponseReader) -> GetContactCategoryByIdQuery.PageInfo {
  override fun invoke(reader: ResponseReader): GetContactCategoryByIdQuery.PageInfo {
    val fields = GetContactCategoryByIdQuery.PageInfo.FIELDS

    val name0 = reader.readString(fields[0])!!

    val name1 = reader.readInt(fields[1])

    return GetContactCategoryByIdQuery.PageInfo(name0, name1)
  }
}
