/*
 * Implements the business data source by forwarding every call to the remote service with matching
 * arguments. Each call adds the token from the token store as the auth header and runs inside the
 * execute helper inherited from the base repository. The class keeps no state of its own besides
 * these two dependencies, and results come back as the service returns them.
 */
package business.datasource

import app.base.BaseRepository
import app.business.client.RemoteDataSource
import app.data.remote.TokenStore
import app.paging2.CursorPagingResult
import model.Account
import model.Business
import model.BusinessContact
import model.LabelState

/**
 * The same token store backs the base repository and supplies the auth header for every request.
 */
class BusinessDataSourceImpl constructor(
    private val authSource: TokenStore,
    private val apiService: RemoteDataSource
) : BaseRepository(authSource), BusinessDataSource {

    /**
     * The token is read inside the execute block on each call rather than cached, so a token
     * stored between calls is picked up.
     */
    override suspend fun getBusinessContacts(entity: String): List<BusinessContact> = execute {
        apiService.getBusinessContacts(
            authHeader = authSource.readToken(),
            entity = entity
        )
    }

    override suspend fun getNearestBusiness(lat: Double, lng: Double): Business? = execute {
        apiService.getNearestBusiness(
            authHeader = authSource.readToken(),
            lat = lat,
            lng = lng
        )
    }

    override suspend fun getBusinessOpeningHours(entity: String): List<LabelState> = execute {
        apiService.getBusinessOpeningHours(
            authHeader = authSource.readToken(),
            entity = entity
        )
    }

    override suspend fun getBusinessesByDistance(
        lat: Double,
        lng: Double,
        after: String?,
        filter: String,
        limit: Int
    ): CursorPagingResult<Business> = execute {
        // The nullable after cursor, the filter and the limit pass through unchanged.
        apiService.getBusinessesByDistance(
            authHeader = authSource.readToken(),
            lat = lat,
            lng = lng,
            after = after,
            filter = filter,
            limit = limit
        )
    }

    override suspend fun getBusinessMainInfo(entity: String): Account? = execute {
        apiService.getBusinessMainInfo(
            authHeader = authSource.readToken(),
            entity = entity
        )
    }

    override suspend fun getBusinessById(entity: String): Account? = execute {
        apiService.getBusinessById(
            authHeader = authSource.readToken(),
            entity = entity
        )
    }

    override suspend fun getBusinesses(
        category: String,
        after: String?,
        limit: Int
    ): CursorPagingResult<Business> = execute {
        // Unlike the distance query, this page is selected by category only, with no coordinates
        // or filter.
        apiService.getBusinesses(
            authHeader = authSource.readToken(),
            category = category,
            after = after,
            limit = limit
        )
    }

}
