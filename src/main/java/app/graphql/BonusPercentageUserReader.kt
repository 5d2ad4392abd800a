/*
 * Builds a BonusPercentageQuery.GetUser from the current response object. It reads a required
 * __typename string, then the company object through PersonContentAdapter, and company is left
 * nullable.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object BonusPercentageUserReader : (ResponseReader) -> BonusPercentageQuery.GetUser {
    override fun invoke(reader: ResponseReader): BonusPercentageQuery.GetUser {
        val fields = BonusPercentageQuery.GetUser.RESPONSE_FIELDS
        val __typename = reader.readString(fields[0])!!
        val bonus = reader.readObject(fields[1], PersonContentAdapter)

        return BonusPercentageQuery.GetUser(
            `__typename` = __typename,
            company = bonus
        )
    }
}
