/*
 * Reads one MobileUser from a ResponseReader in MobileUser.fields order. Any null string or int
 * throws NullPointerException, while the nested image object is read through PersonCategoryAdapter
 * and may stay null.
 */
package app.graphql

import app.graphql.CompanyUsersQuery.MobileUser
import com.apollographql.apollo.api.internal.ResponseReader

object EntityMapper : (ResponseReader) -> MobileUser {
  operator override fun invoke(reader: ResponseReader): MobileUser {
    val F = MobileUser.fields
    val __typename = reader.readString(F[0])!!
    val id_user = reader.readInt(F[1])!!
    val name = reader.readString(F[2])!!
    val surname = reader.readString(F[3])!!
    val mobileNumber = reader.readString(F[4])!!
    val image = reader.readObject(F[5]) { PersonCategoryAdapter.invoke(it) }
    return MobileUser(
      __typename = __typename,
      idMobileUser = id_user,
      name = name,
      surname = surname,
      mobileNumber = mobileNumber,
      topMedia = image
    )
  }
}
