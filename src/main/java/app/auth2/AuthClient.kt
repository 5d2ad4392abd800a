/*
 * A GraphQL client that serves as a ContentSource for device registration: it looks up a device by
 * its network token and sends the notification token and language for a device. Each call builds
 * an Apollo query or mutation and runs it through queryC or mutationC. The callback passes the raw
 * response to GraphQlResponseHandler, then hands it back, and the caller reads fields from its
 * data.
 */
package app.auth2

import app.country.Country
import app.device.GetDeviceByTokenQuery
import app.device.NotificationTokenMutation
import app.device2.DeviceParams
import app.device2.Language
import app.network.graphql.GraphQlClient
import app.network.graphql.NetworkConfiguration
import app.paging2.ContentSource
import core.result.GraphQlResponseHandler
import timber.log.Timber
import com.apollographql.apollo.api.Input
/**
 * Forwards the endpoint and each field of the NetworkConfiguration to the base client unchanged.
 */
class AuthClient(endpoint: String, configuration: NetworkConfiguration) : GraphQlClient(
    serverUrl = endpoint,
    subscriptionUrl = "",
    cache = configuration.cache,
    appName = configuration.appName,
    appVersion = configuration.appVersion,
    versionName = configuration.versionName,
    isRelease = configuration.isRelease
), ContentSource {

    /**
     * The same token is both the query variable and the auth token. The result is the device id as
     * text, or null when data, deviceByToken or its id is missing.
     */
    override suspend fun fetchToken(networkToken: String): String? {
        val deviceQuery = GetDeviceByTokenQuery(networkToken)

        val response = queryC(
            query = deviceQuery,
            authToken = networkToken
        ) {
            // Lets the shared handler see the response before it is returned to the caller.
            GraphQlResponseHandler.handleResponse(it)
            it
        }

        return response.data?.deviceByToken?.idMobileDevice?.toString()
    }

    /**
     * The cart value serves as both the mutation argument and the auth token, while networkToken
     * and locale fill the device parameters.
     */
    override suspend fun submitOrder(cart: String, networkToken: String, locale: Language) {
        Timber.i("Sending notificationToken: $networkToken")
        val token: Input<String?> = when {
            networkToken == null -> Input.absent()
            else -> Input.fromNullable(networkToken)
        }
        val mutation = NotificationTokenMutation(cart,
            DeviceParams(notificationToken = token, lang = Input.fromNullable(locale))
        )

        val onGraphQlResponse = mutationC(
            mutation = mutation,
            authToken = cart
        ) {
            GraphQlResponseHandler.handleResponse(it)
            it
        }
        // A missing value is printed as the text null, because it sits in a string template.
        Timber.i("NotificationToken sent: ${onGraphQlResponse.data?.updateDevice?.notificationToken}")
    }

    /**
     * Sends only the language. valueOf matches constant names exactly, so a code of "cz" finds no
     * constant and takes the catch branch.
     */
    override suspend fun saveSelection(cart: String, locale: Country) {
        Timber.i("Sending language")
        // Unknown language codes fall back to Czech
        val lang = try{ Language.valueOf(locale.code) }
            catch(e: IllegalArgumentException){ Language.CZ }

        val mutation = NotificationTokenMutation(cart,
            DeviceParams(
                lang = Input.fromNullable(lang)
            )
        )

        val onGraphQlResponse = mutationC(
            mutation = mutation,
            authToken = cart,
        ) {
            GraphQlResponseHandler.handleResponse(it)
            it
        }
        Timber.i("NotificationToken from send language: ${onGraphQlResponse.data?.updateDevice?.notificationToken}")
    }
}
