/*
 * Builds a BonusPercentageQuery.BonusModule from a string at RESPONSE_FIELDS[0] and an int at
 * RESPONSE_FIELDS[1]; both reads are force-unwrapped, so a null in either field throws
 * NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object BusinessIdReader : Function1<ResponseReader, BonusPercentageQuery.BonusModule> {
    override fun invoke(reader: ResponseReader): BonusPercentageQuery.BonusModule {
        return BonusPercentageQuery.BonusModule(
            reader.readString(BonusPercentageQuery.BonusModule.RESPONSE_FIELDS[0])!!,
            reader.readInt(BonusPercentageQuery.BonusModule.RESPONSE_FIELDS[1])!!
        )
    }
}
