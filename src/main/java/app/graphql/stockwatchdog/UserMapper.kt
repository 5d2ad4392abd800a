/*
 * Reads the user object of the add-watchdog response. Its __typename comes from FIELDS[0], and the
 * nested watchdog comes from FIELDS[1] through AddElasticStockWatchdogMapper. If either value is
 * missing, the !! throws.
 */
package app.graphql.stockwatchdog

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.stockwatchdog.AddStockWatchdogMutation.AddElasticStockWatchdog
import app.graphql.stockwatchdog.AddStockWatchdogMutation.User

internal object UserMapper
    : Function1<ResponseReader, User> {
    override fun invoke(
        reader: ResponseReader
    ): User {
        return User(
            __typename = reader.readString(AddStockWatchdogMutation.User.Companion.FIELDS[0])!!,
            addElasticStockWatchdog = reader.readObject<AddElasticStockWatchdog>(AddStockWatchdogMutation.User.Companion.FIELDS[1],
                AddElasticStockWatchdogMapper
            )!!
        )
    }

}
