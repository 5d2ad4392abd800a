package app.business.repository

import app.business.Business
import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness
import dz.f_2

interface TemporaryBusinessRepository {

    fun observeBusinesses(): f_2<List<TemporaryBusiness>>

    suspend fun refreshBusinesses()

    suspend fun saveBusiness(business: TemporaryBusiness)

    /**
     * The result is typed Any?, so callers must cast it and handle null.
     */
    fun loadCurrentBusiness(): Any?

    suspend fun searchNearby(latitude: Double, longitude: Double): Business
}
