package app.paging2

import app.device.JwtPublicQuery

/**
 * Both calls suspend; the search token is requested per term and entity type.
 */
interface SearchSource {
    suspend fun searchResults(term: String): q3.o_2<JwtPublicQuery.JwtPublicData>
    suspend fun fetchSearchToken(term: String, entityType: String): String
}
