/*
 * Reads the single enum field of a GetCartSubscription response into GetCartSubscriptionData.
 * GetCartSubscriptionQuery hands out a new instance of this mapper from responseFieldMapper.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartIdAccessError as CartSubscriptionEvent

class GetCartSubscriptionDataMapper : ResponseFieldMapper< GetCartSubscriptionQuery.GetCartSubscriptionData> {

    /**
     * A null or absent value gives a null cartSubscription, not UNKNOWN__, so callers must tell
     * "no event" apart from "unknown event".
     */
    override fun map(responseReader: ResponseReader): GetCartSubscriptionQuery.GetCartSubscriptionData {
        return responseReader.run {
            GetCartSubscriptionQuery.GetCartSubscriptionData(
                // Raw values the enum does not know fall back to UNKNOWN__
                readString(GetCartSubscriptionQuery.GetCartSubscriptionData.FIELDS[0])?.let { value ->
                    CartSubscriptionEvent.values().find { it.rawValue == value } ?: CartSubscriptionEvent.UNKNOWN__
                }
            )
        }
    }
}
