package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object TypenameCountMapper : Function1<ResponseReader, TypenameCountQuery.TypenameCount> {
  override fun invoke(reader: ResponseReader): TypenameCountQuery.TypenameCount {
    val __typename = reader.readString(TypenameCountQuery.TypenameCount.FIELDS[0])!!
    // count is required, so a null value throws here instead of becoming a default.
    val count = reader.readInt(TypenameCountQuery.TypenameCount.FIELDS[1])!!
    return TypenameCountQuery.TypenameCount(__typename, count)
  }
}
