/*
 * Reads one list item as a CompanyUsersQuery.MobileUser by handing that item's object to
 * EntityMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CompanyMobileUserItemMapper : (ResponseReader.ListItemReader) -> CompanyUsersQuery.MobileUser {
    override fun invoke(objectReader: ResponseReader.ListItemReader): CompanyUsersQuery.MobileUser {
        return objectReader.readObject(EntityMapper)
    }

}
