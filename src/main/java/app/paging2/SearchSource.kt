/*
 * An Apollo GraphQL search by term, plus a token fetch keyed by device id and an optional country.
 */
package app.paging2

import com.apollographql.apollo.api.Response
import app.device.JwtPublicQuery

interface SearchSource {
    suspend fun searchResults(term: String): Response<JwtPublicQuery.Data>
    suspend fun fetchSearchToken(deviceId: String, country: String?): String?
}
