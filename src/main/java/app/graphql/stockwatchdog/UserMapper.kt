package app.graphql.stockwatchdog

import app.graphql.stockwatchdog.AddStockWatchdogMutation.AddElasticStockWatchdog
import app.graphql.stockwatchdog.AddStockWatchdogMutation.User

internal object UserMapper
    : Function1<s3.l_2, User> {
    override fun invoke(
        reader: s3.l_2
    ): User {
        // Both fields are required: a missing __typename or watchdog object throws via !!. The
        // indexes follow the order of User.FIELDS.
        return User(
            __typename = reader.c(AddStockWatchdogMutation.User.Companion.FIELDS[0])!!,
            addElasticStockWatchdog = reader.h<AddElasticStockWatchdog>(
                AddStockWatchdogMutation.User.Companion.FIELDS[1],
                AddElasticStockWatchdogMapper
            )!!
        )
    }

}
