/*
 * Builds BonusAmountQuery.BonusModule by position: __typename is a required string, and
 * bonus_available_amount is read through DoubleExtractor, following the order of its FIELDS.
 */
package app.graphql

import app.category.DoubleExtractor
import com.apollographql.apollo.api.internal.ResponseReader
object BonusModuleReader    :Function1<ResponseReader, BonusAmountQuery.BonusModule> {
    override fun invoke(reader: ResponseReader): BonusAmountQuery.BonusModule {
        val fields = BonusAmountQuery.BonusModule.FIELDS
        return  BonusAmountQuery.BonusModule(reader.readString(fields[0])!!,
            DoubleExtractor.fetchDouble(reader,fields[1]),
            )
    }
}
