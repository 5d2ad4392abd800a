package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object LastActivityMapper : Function1<ResponseReader, GetCategoryById> {
  override fun invoke(reader: ResponseReader): GetCategoryById {
    // parent is the only field read without !!, so it may be null. Every other field must be
    // present.
    return GetCategoryById(
        __typename = reader.readString(GetCategoryById.FIELDS[0])!!,
        idCategory = reader.readInt(GetCategoryById.FIELDS[1])!!,
        title = reader.readString(GetCategoryById.FIELDS[2])!!,
        parent = reader.readObject(GetCategoryById.FIELDS[3], BonusCountReader),
        childrenConnection = reader.readObject(GetCategoryById.FIELDS[4], SectionAdapter)!!)
  }
}
