package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object NamedItemListReader : (ResponseReader) -> CompanyQuery.Company {
  override fun invoke(reader: ResponseReader): CompanyQuery.Company {
    val fields = CompanyQuery.Company.FIELDS
    val __typename = reader.readString(fields[0])!!
    // Both the list and each of its items must be non-null. A null anywhere throws at one of the
    // !! checks.
    val mobileUsers = reader.readList(fields[1], NestedObjectMapper)!!.map { it!! }

    return CompanyQuery.Company(
      typename = __typename,
      mobileUsers = mobileUsers
    )
  }
}
