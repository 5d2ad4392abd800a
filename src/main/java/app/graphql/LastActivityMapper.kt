/*
 * Builds GetContactCategoryByIdQuery.GetCategoryById from five fields in FIELDS order. parent is
 * read through BonusCountReader without `!!`, so a null parent passes through. childrenConnection,
 * read through SectionAdapter, and the three scalar fields are required.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object LastActivityMapper : Function1<ResponseReader, GetContactCategoryByIdQuery.GetCategoryById> {
  override fun invoke(reader: ResponseReader): GetContactCategoryByIdQuery.GetCategoryById {
    return GetContactCategoryByIdQuery.GetCategoryById(
        __typename = reader.readString(GetContactCategoryByIdQuery.GetCategoryById.FIELDS[0])!!,
        id_category = reader.readInt(GetContactCategoryByIdQuery.GetCategoryById.FIELDS[1])!!,
        name = reader.readString(GetContactCategoryByIdQuery.GetCategoryById.FIELDS[2])!!,
        parent = reader.readObject(GetContactCategoryByIdQuery.GetCategoryById.FIELDS[3], BonusCountReader),
        childrenConnection = reader.readObject(GetContactCategoryByIdQuery.GetCategoryById.FIELDS[4], SectionAdapter)!!)
  }
}
