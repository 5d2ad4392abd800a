package app.dao

import com.quarirel.core.domain.model.category.FilterCount
import kotlinx.coroutines.flow.Flow

/**
 * Filter count storage contract.
 */
interface FilterCountStore : EntityStore<FilterCount> {
    /**
     * Remove filter.
     */
    suspend fun deleteById(id: Int)

    /**
     * Select filters.
     */
    suspend fun selectFilters(categoryIds: List<Int>)

    /**
     * Observe total count.
     */
    fun observeTotalCount(): Flow<Int>

    /**
     * Observe filter counts.
     */
    fun observeFilterCounts(): Flow<List<FilterCount>>

    /**
     * Clear filters.
     */
    suspend fun clearFilters()

    /**
     * Load filter counts.
     */
    suspend fun getFilterCounts(): List<FilterCount>
}
