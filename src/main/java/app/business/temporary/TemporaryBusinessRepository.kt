/*
 * Implements the app-level temporary business repository. Reads, observation, inserts and expiry
 * cleanup are forwarded to the database's temporary business store. Nearby lookups go to a
 * separate business data source and never touch the store.
 */
package app.business.temporary

import business.datasource.BusinessDataSource
import app.dao.TemporaryBusinessStore
import model.Business
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness
import kotlinx.coroutines.flow.Flow

class TemporaryBusinessRepository(
    db: DB,
    private val mapRepository: BusinessDataSource
) :
    app.business.repository.TemporaryBusinessRepository {
    private val dao: TemporaryBusinessStore
            = db.temporaryBusinessStore

    override fun loadCurrentBusiness(): TemporaryBusiness? {
        return dao.getCurrent()
    }

    override fun observeBusinesses(): Flow<List<TemporaryBusiness>> {
        return dao.observeTemporaryBusinesses()
    }

    /**
     * Refreshing only deletes expired entries through the store. Nothing new is fetched here.
     */
    override suspend fun refreshBusinesses() {
        dao.removeExpired()
    }

    override suspend fun saveBusiness(business: TemporaryBusiness) {
        dao.insert(business)
    }

    /**
     * The nearest business found is returned as is and is not saved as a temporary business.
     */
    override suspend fun searchNearby(lat: Double, lng: Double): Business? =
        mapRepository.getNearestBusiness(lat, lng)
}
