/*
 * Builds a CompanyUsersQuery.Company from its __typename and a mobileUsers list read item by item
 * with CompanyMobileUserItemMapper; a null list or item throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object NamedItemListReader : (ResponseReader) -> CompanyUsersQuery.Company {
  override fun invoke(reader: ResponseReader): CompanyUsersQuery.Company {
    val fields = CompanyUsersQuery.Company.fields
    val __typename = reader.readString(fields[0])!!
    val mobileUsers = reader.readList(fields[1], CompanyMobileUserItemMapper)!!.map { it!! }

    return CompanyUsersQuery.Company(
      __typename = __typename,
      mobileUsers = mobileUsers
    )
  }
}
