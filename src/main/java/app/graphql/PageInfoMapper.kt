package app.graphql

import kotlin.jvm.internal.Lambda

internal object PageInfoMapper :
  Lambda<GetContactCategoryByIdQuery.PageInfo>(1),
  (s3.l_2) -> GetContactCategoryByIdQuery.PageInfo {
  override fun invoke(reader: s3.l_2): GetContactCategoryByIdQuery.PageInfo {
    val fields = GetContactCategoryByIdQuery.PageInfo.FIELDS

    // Reads by FIELDS index; !! throws if the first entry is null.
    val name0 = reader.c(fields[0])!!

    // No !!, so a missing second field stays null.
    val name1 = reader.e(fields[1])

    return GetContactCategoryByIdQuery.PageInfo(name0, name1)
  }
}
