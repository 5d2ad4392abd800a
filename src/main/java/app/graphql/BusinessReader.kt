/*
 * Builds a CompanyUsersQuery.GetUser from a required string at fields[0] and a nested object at
 * fields[1] read through NamedItemListReader, which is passed on without a null check.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object BusinessReader : Function1<ResponseReader, CompanyUsersQuery.GetUser> {
    override fun invoke(reader: ResponseReader): CompanyUsersQuery.GetUser {
        return CompanyUsersQuery.GetUser(
            reader.readString(CompanyUsersQuery.GetUser.fields[0])!!,
            reader.readObject(CompanyUsersQuery.GetUser.fields[1], NamedItemListReader)
        )
    }
}
