package app.dao

import com.quarirel.core.domain.model.appMenu.AppMenuSection
import dz.f_2

/**
 * App menu section storage contract.
 */
interface AppMenuSectionStore : EntityStore<AppMenuSection> {
    /**
     * Observe persisted sections.
     */
    fun observeAppMenuSections(): f_2<List<AppMenuSection>>

    /**
     * Refresh the sections.
     */
    suspend fun refresh()
}
