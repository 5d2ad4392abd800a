/*
 * Reads a BonusAmountQuery.Company from a response: its first field as a required string, its
 * second as a nullable object read by BonusModuleReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeMapper: Function1<ResponseReader, Any> {
    override fun invoke(reader: ResponseReader): Any {
        return BonusAmountQuery.Company(
            reader.readString(BonusAmountQuery.Company.FIELDS[0])!!,
            reader.readObject(BonusAmountQuery.Company.FIELDS[1], BonusModuleReader)
        )
    }

}
