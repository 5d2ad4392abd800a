package app.dao

import com.quarirel.core.domain.model.appMenu.AppMenuSection
import kotlinx.coroutines.flow.Flow

/**
 * App menu section storage contract.
 */
interface AppMenuSectionStore : EntityStore<AppMenuSection> {
    /**
     * Observe persisted sections.
     */
    fun observeAppMenuSections(): Flow<List<AppMenuSection>>

    /**
     * Refresh the sections.
     */
    suspend fun refresh()
}
