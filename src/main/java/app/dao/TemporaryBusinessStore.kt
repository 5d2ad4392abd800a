package app.dao

import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness
import dz.f_2

/**
 * Temporary business storage contract.
 */
interface TemporaryBusinessStore : EntityStore<TemporaryBusiness> {
    /**
     * Observe temporary businesses.
     */
    fun observeTemporaryBusinesses(): f_2<List<TemporaryBusiness>>

    /**
     * Get current temporary business.
     */
    fun getCurrent(): TemporaryBusiness?

    /**
     * Remove expired temporary businesses.
     */
    suspend fun removeExpired()
}
