package app.graphql.stockwatchdog

import app.graphql.stockwatchdog.AddStockWatchdogMutation.AddElasticStockWatchdog

internal object AddElasticStockWatchdogMapper
    : Function1<s3.l_2, AddElasticStockWatchdog> {
    override fun invoke(
        reader: s3.l_2
    ): AddElasticStockWatchdog {
        // FIELDS[1] is built as a q3.p_2.d_2, so the cast holds. Reordering FIELDS would make it
        // throw ClassCastException, and a missing id throws via !!.
        return AddElasticStockWatchdog(
            __typename = reader.c(AddStockWatchdogMutation.AddElasticStockWatchdog.FIELDS[0])!!,
            idElasticArticle = reader.d<String>(
                AddStockWatchdogMutation.AddElasticStockWatchdog.FIELDS[1] as
                q3.p_2.d_2
            )!!
        )
    }
}
