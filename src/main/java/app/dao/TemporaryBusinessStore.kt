package app.dao

import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness
import kotlinx.coroutines.flow.Flow

/**
 * Temporary business storage contract.
 */
interface TemporaryBusinessStore : EntityStore<TemporaryBusiness> {
    /**
     * Observe temporary businesses.
     */
    fun observeTemporaryBusinesses(): Flow<List<TemporaryBusiness>>

    /**
     * Get current temporary business.
     */
    fun getCurrent(): TemporaryBusiness?

    /**
     * Remove expired temporary businesses.
     */
    suspend fun removeExpired()
}
