/*
 * Wraps one string and uses it in three ways: as the value of a one-field JSON object, as the
 * separator when joining an iterator's elements, and as the message of the exception that
 * subscribe and unsubscribe throw. The other subscription-manager methods do nothing, and the
 * state is always reported as DISCONNECTED.
 */
package graphql.auth

import com.google.android.gms.common.internal.Preconditions
import com.apollographql.apollo.internal.subscription.SubscriptionManager
import com.apollographql.apollo.subscription.OnSubscriptionManagerStateChangeListener
import com.apollographql.apollo.subscription.SubscriptionManagerState
import org.json.JSONObject
import com.apollographql.apollo.api.Subscription
import java.io.IOException
import java.util.Objects

class SubscriptionAuthTransport : SubscriptionManager {

    val valueIdToken: String

    constructor(valueIdToken: String?, kind: Int) {
        // Kinds 2 and any unlisted kind reject null and empty strings, while kind 3 rejects only
        // null, so an empty token is accepted there.
        when (kind) {
            2 -> Preconditions.checkNotEmpty(valueIdToken)
            3 -> Objects.requireNonNull(valueIdToken)
            else -> Preconditions.checkNotEmpty(valueIdToken)
        }
        // Each branch above has already thrown on null, so this assertion cannot fail.
        this.valueIdToken = valueIdToken!!
    }

    /**
     * The token holds a setup message here, which subscribe and unsubscribe throw as the IllegalStateException
     * message.
     */
    constructor() {
        valueIdToken =
            "No `SubscriptionTransport.Factory` found, please add one to your `ApolloClient` with `ApolloClient.Builder.subscriptionTransportFactory`"
    }

    /**
     * Returns the token as a JSON string, for example {"idToken":"abc"} for the token abc.
     */
    fun a(): String {
        val paramsJson = JSONObject()
        paramsJson.put("idToken", valueIdToken)
        return paramsJson.toString()
    }

    /**
     * Appends every remaining element of [iterator] to [appendable], separated by [valueIdToken].
     */
    @Throws(IOException::class)
    fun appendTo(appendable: Appendable, iterator: Iterator<*>): Appendable {
        // An empty iterator leaves the appendable unchanged and adds no separator.
        if (iterator.hasNext()) {
            val first = iterator.next()
            // A null element throws NullPointerException, so anything appended before it stays in
            // the appendable.
            Objects.requireNonNull(first)
            appendable.append(if (first is CharSequence) first else first.toString())
            while (iterator.hasNext()) {
                // The separator is written only between elements, so the separator ", " with
                // elements 1 and 2 gives "1, 2".
                appendable.append(valueIdToken)
                val next = iterator.next()
                Objects.requireNonNull(next)
                appendable.append(if (next is CharSequence) next else next.toString())
            }
        }
        return appendable
    }

    /**
     * Returns the JSONObject itself rather than its string form.
     */
    fun appSignatureHashJson(): JSONObject = JSONObject().apply {
        put("appSignatureHash", valueIdToken)
    }

    /**
     * Both subscribe and unsubscribe always throw, so no subscription is ever started through this class.
     */
    override fun <T> subscribe(
        subscription: Subscription<*, T, *>,
        callback: SubscriptionManager.Callback<T>,
    ) = throw IllegalStateException(valueIdToken)

    override fun unsubscribe(subscription: Subscription<*, *, *>) = throw IllegalStateException(valueIdToken)

    override fun getState(): SubscriptionManagerState = SubscriptionManagerState.DISCONNECTED

    override fun addOnStateChangeListener(onStateChangeListener: OnSubscriptionManagerStateChangeListener) {}

    override fun removeOnStateChangeListener(onStateChangeListener: OnSubscriptionManagerStateChangeListener) {}

    override fun start() {}

    override fun stop() {}

    override fun reconnect() {}
}
