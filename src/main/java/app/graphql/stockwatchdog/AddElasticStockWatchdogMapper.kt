package app.graphql.stockwatchdog

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.stockwatchdog.AddStockWatchdogMutation.AddElasticStockWatchdog

internal object AddElasticStockWatchdogMapper
    : Function1<ResponseReader, AddElasticStockWatchdog> {
    override fun invoke(
        reader: ResponseReader
    ): AddElasticStockWatchdog {
        // FIELDS[1] is built as a ResponseField.CustomTypeField, so the cast holds. Reordering FIELDS would make it
        // throw ClassCastException, and a missing id throws via !!.
        return AddElasticStockWatchdog(
            __typename = reader.readString(AddStockWatchdogMutation.AddElasticStockWatchdog.FIELDS[0])!!,
            idElasticArticle = reader.readCustomType<String>(AddStockWatchdogMutation.AddElasticStockWatchdog.FIELDS[1] as
                ResponseField.CustomTypeField
            )!!
        )
    }
}
