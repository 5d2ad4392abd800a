package app.business.repository

import model.Business
import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness
import kotlinx.coroutines.flow.Flow

interface TemporaryBusinessRepository {

    fun observeBusinesses(): Flow<List<TemporaryBusiness>>

    suspend fun refreshBusinesses()

    suspend fun saveBusiness(business: TemporaryBusiness)

    /**
     * The result is typed Any?, so callers must cast it and handle null.
     */
    fun loadCurrentBusiness(): Any?

    suspend fun searchNearby(latitude: Double, longitude: Double): Business
}
