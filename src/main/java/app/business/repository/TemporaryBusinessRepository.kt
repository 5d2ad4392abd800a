/*
 * Declares the storage contract for temporary businesses: a flow to observe them, suspend calls to
 * refresh, save and search by coordinates, and a synchronous load that returns null when nothing
 * is stored.
 */
package app.business.repository

import model.Business
import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness
import kotlinx.coroutines.flow.Flow

interface TemporaryBusinessRepository {

    fun observeBusinesses(): Flow<List<TemporaryBusiness>>

    suspend fun refreshBusinesses()

    suspend fun saveBusiness(business: TemporaryBusiness)

    /**
     * Null when no temporary business is stored.
     */
    fun loadCurrentBusiness(): TemporaryBusiness?

    suspend fun searchNearby(latitude: Double, longitude: Double): Business?
}
